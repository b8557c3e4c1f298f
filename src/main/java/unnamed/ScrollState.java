/*
 * Three observable ints hold the position, the maximum and the viewport size. The layout writes
 * the maximum and the viewport on each measure, and drags write the position through
 * dispatchRawDelta. The canScroll checks compare the position with 0 and with the maximum.
 */
package unnamed;

/**
 * The state of a scrolling container: how far its content is scrolled, in pixels from 0 to the
 * maximum, which the container's layout sets from the content and viewport sizes. Scrolling moves
 * the position by deltas; the part of a delta below one pixel is kept for the next one, so slow
 * drags still move the content.
 */
public final class ScrollState implements ScrollPosition, ScaleInfo {
    public final IntStateHolder position;
    /**
     * Starts effectively unbounded, so scrolling works before the first measure sets the real
     * maximum.
     */
    public final IntStateHolder maxValue = new IntStateHolder(Integer.MAX_VALUE);
    public final IntStateHolder viewportSize = new IntStateHolder(0);
    /**
     * The sub-pixel remainder of the last move, kept between -0.5 and 0.5 and added into the next
     * delta.
     */
    public float accumulator;

    public ScrollState(int initial) {
        this.position = new IntStateHolder(initial);
    }

    public final int getValue() {
        return this.position.getIntValue();
    }

    public final int getMaxValue() {
        return this.maxValue.getIntValue();
    }

    /**
     * The layout's new maximum. A position beyond it moves back to it, so content that shrank
     * does not stay scrolled past its end.
     */
    public final void setMaxValue(int max) {
        this.maxValue.setIntValue(max);
        if (this.position.getIntValue() > max) {
            this.position.setIntValue(max);
        }
    }

    @Override
    public final boolean canScrollForward() {
        return this.position.getIntValue() < this.maxValue.getIntValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return this.position.getIntValue() > 0;
    }

    /**
     * Moves the position by delta pixels within 0..maximum and returns how much of delta was
     * used: all of it while the position stays inside, only the part up to the edge when it
     * would pass one.
     */
    @Override
    public final float dispatchRawDelta(float delta) {
        int current = this.position.getIntValue();
        // Example: position 10, accumulator 0.3 and delta 2.4 give 12.7. Inside the range,
        // consumed is 2.7 and rounds to 3, so the position becomes 13, the accumulator becomes
        // -0.3, and all of 2.4 is reported as used.
        float absolute = current + delta + this.accumulator;
        float clamped = Math.max(0.0f, Math.min(absolute, (float) this.maxValue.getIntValue()));
        boolean reachedEdge = absolute != clamped;
        float consumed = clamped - current;
        int whole = Math.round(consumed);
        this.position.setIntValue(current + whole);
        this.accumulator = consumed - whole;
        // At an edge the value returned is clamped - current, which includes the old remainder.
        // Example: position 95, max 100, delta 10 and accumulator 0 give a return of 5.
        return reachedEdge ? consumed : delta;
    }
}
