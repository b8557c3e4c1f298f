/*
 * Keeps two snapshot states per content, both compared structurally, so setting the same boolean
 * again is not a change. Only the target flag comes from the constructor; a content always starts
 * counted in the layout's size.
 */
package unnamed;

/**
 * What one content of an animated content tells its layout (IntrinsicMeasurePolicy) through its
 * parent data: whether it is the content being shown (the target), whose size the lookahead takes,
 * and whether it is left out of the layout's size (a content on its way out).
 */
public final class LookaheadState {
    public final MutableState isTarget;
    public final MutableState excludedFromSize;

    public LookaheadState(boolean isTarget) {
        this.isTarget = new SnapshotMutableState(Boolean.valueOf(isTarget), EqualityPolicy.STRUCTURAL);
        this.excludedFromSize = new SnapshotMutableState(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
    }
}
