/*
 * An abstract base that stores the scrolled axis once, in a final field that every subclass reads.
 */
package unnamed;

/**
 * The scope a scroll block of a scrollable axis runs in, as the blocks read it: the axis it
 * scrolls (CacheResetLambda, the axis's scroll by an offset). AxisScrollCallback is the one.
 */
public abstract class SmoothingInput {
    public final MapAxisState axis;

    protected SmoothingInput(MapAxisState axis) {
        this.axis = axis;
    }
}
