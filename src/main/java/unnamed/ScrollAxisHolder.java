/*
 * Pairs a semantics node id with its horizontal and vertical scroll ranges and the last value seen
 * on each axis.
 */
package unnamed;

/**
 * The scroll ranges of one semantics node as the accessibility delegate last saw them (Compose's
 * ScrollObservationScope): when the ranges' values move, the delegate refreshes the focused nodes'
 * bounds and tells the services (MultiActionFunction 1), then keeps the new values here.
 */
public final class ScrollAxisHolder {
    public final int nodeId;
    public final ScrollAxisRange horizontalRange;
    public final ScrollAxisRange verticalRange;
    /**
     * The two old values are mutable boxed Floats and may be null; they are replaced after each
     * refresh, so the next comparison runs against them.
     */
    public Float oldHorizontalValue;
    public Float oldVerticalValue;

    public ScrollAxisHolder(int nodeId, ScrollAxisRange horizontalRange, ScrollAxisRange verticalRange, Float oldHorizontalValue, Float oldVerticalValue) {
        this.nodeId = nodeId;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
        this.oldHorizontalValue = oldHorizontalValue;
        this.oldVerticalValue = oldVerticalValue;
    }
}
