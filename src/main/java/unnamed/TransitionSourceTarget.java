/*
 * Holds observable state for a source and target pair: snapshot flags for which side is enabled,
 * two progress values, a source offset, and start and end times.
 */
package unnamed;

public final class TransitionSourceTarget {
    public final RulerSet sourceLabel;
    public final RulerSet targetLabel;
    public final MutableState sourceEnabled = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
    public final MutableState targetEnabled = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final FloatStateHolder sourceProgress = new FloatStateHolder(0.0f);
    public final LongStateHolder sourceOffset = new LongStateHolder(0L);
    public final FloatStateHolder targetProgress = new FloatStateHolder(1.0f);
    /**
     * All four times start at -1 rather than 0.
     */
    public long sourceStartTime = -1L;
    public long sourceEndTime = -1L;
    public long targetStartTime = -1L;
    public long targetEndTime = -1L;

    /**
     * The labels are the name with " source" and " target" appended; a null name throws
     * NullPointerException.
     */
    public TransitionSourceTarget(String str) {
        this.sourceLabel = new RulerSet(str.concat(" source"));
        this.targetLabel = new RulerSet(str.concat(" target"));
    }
}
