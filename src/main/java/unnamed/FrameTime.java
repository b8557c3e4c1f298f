/*
 * Holds a mutable shared frame time and a fixed offset, and combine keeps the shared time from
 * moving backwards.
 */
package unnamed;

/**
 * The frame time that steps of an animation share, in nanoseconds, and the offset added to it
 * when a step advances a run (a seek ahead of the clock).
 */
public final class FrameTime {
    public long value;
    public final long offset;

    public FrameTime(long value, long offset) {
        this.value = value;
        this.offset = offset;
    }

    /** The later of a run's clock and the shared time: time only goes forward. */
    public static long combine(long clock, long value) {
        // Example: clock 1000 and value 1200 give 1200, so a run whose clock lags is moved forward
        // to the shared time and is never moved back.
        return Math.max(clock, value);
    }
}
