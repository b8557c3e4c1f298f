/*
 * Keeps a scroll offset that brings reported bounds into view along one axis. applyLayout stores
 * the scroll range in scrollOffset and moves the offset held in maxOffset only when the bounds'
 * left or top changed. It then clamps the offset to the range and records the container size in
 * lastIndex.
 */
package unnamed;

public final class ScrollLayoutState {
    public static final PropertyDescriptor SAVER = DistanceUtil.saverOf(new IndexedFactory(29), new MultiCaseMapper(29));
    public final FloatHolder maxOffset;
    public final FloatHolder scrollOffset;
    public final CacheTimer lastIndex = new IntStateHolder(0);
    public Bounds lastOffsets = Bounds.ZERO;
    public long lastUpdate = RangeValues.ZERO;
    public final MutableState scrollable;

    /** The same, for an axis given as a ScrollAxis (an Orientation2). */
    public ScrollLayoutState(ScrollAxis axis, float f) {
        this((Orientation2) axis, f);
    }

    public ScrollLayoutState(Orientation2 orientation, float f) {
        this.maxOffset = new FloatHolder(f);
        this.scrollOffset = new FloatHolder(0.0f);
        MutationPolicy localizedLabels = EqualityPolicy.STRUCTURAL;
        this.scrollable = new SnapshotMutableState(orientation, localizedLabels);
    }

    public final void applyLayout(Orientation2 orientation, Bounds event, int containerSize, int contentSize) {
        float scrollDelta;
        float range = (contentSize - containerSize);
        // The range is contentSize minus containerSize, and it is rewritten on every call.
        this.scrollOffset.set(range);
        float start = event.left;
        float top = event.top;
        Bounds previous = this.lastOffsets;
        FloatHolder offsetState = this.maxOffset;
        // When left and top match the last accepted bounds, no nudge happens and the offset is
        // only clamped.
        if (start != previous.left || top != previous.top) {
            if (orientation == Orientation2.Vertical) {
                start = top;
            }
            float bottom = orientation == Orientation2.Vertical ? event.bottom : event.right;
            float visibleEnd = offsetState.get() + containerSize;
            // Vertical example with container 100, content 300 and offset 0: bounds 150 to 180 end
            // past the visible end of 100, so the offset moves by 80. Later bounds 20 to 60 start
            // before 80 and fit within 100, so the offset becomes 20.
            if (bottom > visibleEnd || (start < offsetState.get() && bottom - start > containerSize)) {
                scrollDelta = bottom - visibleEnd;
            } else if (start < offsetState.get() && bottom - start <= containerSize) {
                scrollDelta = start - offsetState.get();
            } else {
                scrollDelta = 0.0f;
            }
            offsetState.set(offsetState.get() + scrollDelta);
            this.lastOffsets = event;
        }
        // Clamping runs on every call, so a shrinking range pulls the offset back even when the
        // bounds did not move.
        offsetState.set(MathUtils.clamp(offsetState.get(), 0.0f, range));
        this.lastIndex.setIntValue(containerSize);
    }
}
