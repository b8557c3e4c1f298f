/*
 * Holds one measured-size state and one alignment, both fixed at construction.
 */
package unnamed;

/**
 * The state an animated content's layout (IntrinsicMeasurePolicy) shares with its transition: the
 * size it measured last (a Dimensions, width in the high 32 bits), and where in that size each
 * content is aligned.
 */
public final class MeasureState {
    public final MutableState measuredSize;
    public final Alignment contentAlignment;

    public MeasureState(Alignment contentAlignment) {
        this.contentAlignment = contentAlignment;
        // The size starts at zero. Under structural equality, writing a size equal to the current
        // one does not count as a change.
        this.measuredSize = new SnapshotMutableState(new Dimensions(0L), EqualityPolicy.STRUCTURAL);
    }
}
