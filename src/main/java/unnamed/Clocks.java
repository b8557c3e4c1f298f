/*
 * Supplies one monotonic millisecond clock per composition position, kept in the composer's
 * remembered slot.
 */
package unnamed;

/**
 * The clock the heading card counts the age of a heading by: the heading tracker's monotonic
 * milliseconds (HeadingTracker.MillisClock), so that the two share one time base.
 */
public final class Clocks {
    private Clocks() {
    }

    /** The clock, one instance kept with the composition. */
    public static Lambda0 rememberClock(Composer composer) {
        Object remembered = composer.rememberedValue();
        // Empty marks a slot never filled. The first composition stores a new clock there, and
        // every later one gets that same instance back.
        if (remembered == Composer.Empty) {
            remembered = new MonotonicClock();
            composer.updateRememberedValue(remembered);
        }
        return (Lambda0) remembered;
    }

    /** System.nanoTime in milliseconds, as HeadingTracker stamps its headings. */
    public static final class MonotonicClock implements Supplier {
        @Override
        public Object get() {
            // nanoTime has no fixed origin, so only differences between readings mean anything.
            // Integer division drops the sub-millisecond part: 2_500_700_000 ns gives 2500 ms.
            return Long.valueOf(System.nanoTime() / 1_000_000L);
        }
    }
}
