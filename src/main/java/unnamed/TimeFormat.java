/*
 * Picks one of three catalog texts according to the size of a millisecond duration.
 */
package unnamed;

/**
 * Durations as the session card shows them: whole minutes with hours when an hour or longer
 * ("1 h 5 min"), minutes under an hour, seconds under a minute.
 */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String formatTime(ResourceStrings strings, long millis) {
        long seconds = millis / 1000L;
        if (seconds < 60L) {
            return strings.secondsShort((int) seconds);
        }
        long minutes = seconds / 60L;
        if (minutes < 60L) {
            return strings.minutesShort(minutes);
        }
        // For 3,900,000 ms the code finds 3900 s and then 65 min, so it calls hoursMinutes(1, 5).
        // Leftover milliseconds and seconds are cut off, not rounded.
        return strings.hoursMinutes(minutes / 60L, minutes % 60L);
    }
}
