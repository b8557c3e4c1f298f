/*
 * A static wrapper that hands its four arguments unchanged to CursorUtils.formatTime and returns
 * that text. The end time is a boxed Long and is passed on as given.
 */
package unnamed;

import java.time.LocalDate;

/**
 * The span of time between two moments, as the merge's question tells the merged route's
 * (CursorUtils.formatTime: the times from the start to the end, each day told where it is not the
 * start's).
 */
public final class DurationFormats {
    private DurationFormats() {
    }

    public static String between(LocalDateFormat format, long startMillis, Long endMillis, LocalDate today) {
        return CursorUtils.formatTime(format, startMillis, endMillis, today);
    }
}
