/*
 * getValueAt converts the play time to milliseconds and hands it to valueAtMillis, which clamps it
 * into the active window and interpolates; getVelocityAt takes two such values a millisecond apart
 * and compares them.
 */
package unnamed;

/**
 * A tween on vectors: each component is interpolated from start to target by the eased fraction
 * of the time since the delay ended.
 */
public final class TweenTiming implements DurationProvider {
    public final int durationMillis;
    public final int delayMillis;
    public final FloatMapper easing;

    public TweenTiming(int durationMillis, int delayMillis, FloatMapper easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public final int getBaseSeconds() {
        return this.durationMillis;
    }

    @Override
    public final int getOffsetSeconds() {
        return this.delayMillis;
    }

    private long clampPlayTime(long playTimeMillis) {
        // Time into the active part, kept between 0 and the duration: with delay 100 and duration
        // 300, play time 50 gives 0, 250 gives 150 and 500 gives 300.
        return Math.max(0L, Math.min(playTimeMillis - this.delayMillis, this.durationMillis));
    }

    private FloatSequence valueAtMillis(long playTimeMillis, FloatSequence initialValue, FloatSequence targetValue) {
        long clamped = clampPlayTime(playTimeMillis);
        // A zero duration gives fraction 1, so the value jumps straight to the target instead of
        // dividing by zero.
        float raw = this.durationMillis == 0 ? 1.0f : clamped / (float) this.durationMillis;
        float fraction = this.easing.map(Math.max(0.0f, Math.min(raw, 1.0f)));
        FloatSequence value = initialValue.copy();
        for (int i = 0; i < initialValue.size(); i++) {
            float start = initialValue.get(i);
            // Start plus the eased share of the distance: start 0, target 10 and fraction 0.5 give
            // 5.
            value.set(start + (targetValue.get(i) - start) * fraction, i);
        }
        return value;
    }

    @Override
    public final FloatSequence getValueAt(long playTimeNanos, FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        // Integer division drops any part of a millisecond, so 1_999_999 ns counts as 1 ms.
        return valueAtMillis(playTimeNanos / 1_000_000L, initialValue, targetValue);
    }

    /**
     * The change over the last millisecond, scaled to a second; before the delay ends the start
     * velocity holds.
     */
    @Override
    public final FloatSequence getVelocityAt(long playTimeNanos, FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        long playTimeMillis = playTimeNanos / 1_000_000L;
        if (playTimeMillis - this.delayMillis < 0L) {
            return initialVelocity;
        }
        // Back to absolute time, capped at delay plus duration, so past the end the rate over the
        // last millisecond is returned.
        long clamped = clampPlayTime(playTimeMillis) + this.delayMillis;
        FloatSequence before = valueAtMillis(clamped - 1L, initialValue, targetValue);
        FloatSequence after = valueAtMillis(clamped, initialValue, targetValue);
        FloatSequence velocity = initialVelocity.copy();
        for (int i = 0; i < initialValue.size(); i++) {
            // A change per millisecond times 1000 gives a change per second: 0.01 in one
            // millisecond is 10 per second.
            velocity.set((after.get(i) - before.get(i)) * 1000.0f, i);
        }
        return velocity;
    }
}
