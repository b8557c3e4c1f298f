/*
 * An endless repeating TimingSpec that maps play time into one period of the wrapped
 * DurationProvider and delegates value and velocity to it. Each cycle either runs forward or
 * alternates direction, depending on the repeat mode.
 */
package unnamed;

public final class RepeatingTiming implements TimingSpec {
    public final DurationProvider durationProvider;
    public final RepeatBehavior repeatMode;
    public final long period;
    public final long offset;

    public RepeatingTiming(DurationProvider durationProvider, RepeatBehavior repeatMode) {
        this.durationProvider = durationProvider;
        this.repeatMode = repeatMode;
        int seconds = durationProvider.getOffsetSeconds();
        // The period is (base + offset seconds) times 1,000,000, and offset stays 0 in the only
        // constructor.
        this.period = (durationProvider.getBaseSeconds() + seconds) * 1_000_000L;
        this.offset = 0L;
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final long getDurationNanos(FloatSequence first, FloatSequence second, FloatSequence third) {
        return Long.MAX_VALUE;
    }

    /**
     * Play time at or before zero maps to 0. With a period of 1000, 2500 is cycle 2 and gives 500.
     * 1200 is cycle 1 and gives 200 under Restart, but otherwise gives 2000 - 1200 = 800, running
     * the odd cycle backwards. A zero period makes the division throw.
     */
    public final long computeLocalTime(long playTime) {
        long offset = this.offset;
        if (playTime + offset <= 0L) {
            return 0L;
        }
        long shifted = playTime + offset;
        long period = this.period;
        long cycles = shifted / period;
        if (this.repeatMode != RepeatBehavior.Restart && cycles % 2L != 0L) {
            return (cycles + 1L) * period - shifted;
        }
        return shifted - cycles * period;
    }

    public final FloatSequence lastSegment(long playTime, FloatSequence first, FloatSequence second, FloatSequence third) {
        long offset = this.offset;
        long period = this.period;
        // After the first period, the caller's third sequence is replaced by the provider's velocity
        // at period - offset. Before that it passes through unchanged.
        if (playTime + offset > period) {
            FloatSequence adjusted = this.durationProvider.getVelocityAt(period - offset, first, third, second);
            return adjusted;
        }
        return second;
    }

    @Override
    public final FloatSequence getValueAt(long playTime, FloatSequence first, FloatSequence second, FloatSequence third) {
        long localTime = this.computeLocalTime(playTime);
        // third and second are swapped here so that lastSegment's second parameter holds this
        // call's third, which it returns unchanged within the first period.
        FloatSequence adjusted = this.lastSegment(playTime, first, third, second);
        return this.durationProvider.getValueAt(localTime, first, second, adjusted);
    }

    @Override
    public final FloatSequence getVelocityAt(long playTime, FloatSequence first, FloatSequence second, FloatSequence third) {
        long localTime = this.computeLocalTime(playTime);
        FloatSequence adjusted = this.lastSegment(playTime, first, third, second);
        return this.durationProvider.getVelocityAt(localTime, first, second, adjusted);
    }
}
