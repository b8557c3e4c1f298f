/*
 * Ties one repeating timeline to its transition. Its value starts at the timeline's initial value,
 * and restart starts true, so the first frame it sees starts the timeline.
 */
package unnamed;

/**
 * One animation of a LoopingTransition: the timeline runs from its start value to its target, and
 * valueState holds the value of the frame last played. It joins its transition when made.
 */
public final class LoopingAnimation {
    public final LoopingTransition parent;
    public final TargetBasedAnimation timeline;
    public final MutableState valueState;
    /** The timeline reached its end at the last frame. */
    public boolean finished;
    /** The next frame starts the timeline again, counting from that frame. */
    public boolean restart;
    /** The transition's play time at which this timeline started. */
    public long startOffset;

    public LoopingAnimation(LoopingTransition parent, TargetBasedAnimation timeline) {
        this.parent = parent;
        this.timeline = timeline;
        this.valueState = SnapshotMutableState.mutableStateOf(timeline.initialValue);
        this.restart = true;
        // Joining the list and raising pending here means the transition's frame loop takes up the
        // new animation on its next frame, with no other call needed.
        parent.animations.b(this);
        parent.pending.setValue(Boolean.TRUE);
    }
}
