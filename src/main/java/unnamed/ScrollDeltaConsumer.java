/*
 * Computes a position as the bounds' top-left corner, plus the rounded current offset, plus the
 * owner's alignment of the delta. It remembers the last offset it used.
 */
package unnamed;

public final class ScrollDeltaConsumer implements PositionProvider {
    public final Interpolator2 owner;
    public final OffsetProvider offsetProvider;
    public long accumulated;

    public ScrollDeltaConsumer(Interpolator2 interpolator2, OffsetProvider offsetProvider) {
        this.owner = interpolator2;
        this.offsetProvider = offsetProvider;
        this.accumulated = 0L;
    }

    @Override
    public final long onPostScroll(IntBounds remaining, long available, LayoutDirection direction, long deltaAcc) {
        long deltaAccumulated = offsetProvider.getOffset();
        if ((deltaAccumulated & 0x7FFFFFFF7FFFFFFFL) == 9205357640488583168L) { // both coordinates NaN: keep the previous offset
            // accumulated starts at 0, so an unspecified offset on the first call adds no shift.
            deltaAccumulated = this.accumulated;
        }
        this.accumulated = deltaAccumulated;

        // The owner aligns the delta with a zero second argument and the given layout direction,
        // and the result is added last.
        long consumedDelta = this.owner.align(deltaAcc, 0L, direction);
        return IntOffsets.plus(IntOffsets.plus(remaining.topLeft(), MathUtils.roundToOffset(deltaAccumulated)), consumedDelta);
    }
}
