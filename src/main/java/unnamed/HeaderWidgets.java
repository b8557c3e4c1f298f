package unnamed;

/**
 * Spans of time as the position card's warnings count them.
 */
public final class HeaderWidgets {
    private HeaderWidgets() {
    }

    /** A span in seconds as whole seconds, rounded: 14.6 s is 15. */
    public static long formatDuration(double seconds) {
        return Math.round(seconds);
    }
}
