/*
 * Forwards to CursorUtils.formatDate; the formatter passed must be a LocalDateFormat, or the cast
 * throws ClassCastException.
 */
package unnamed;

import java.time.LocalDate;

/** The day of a time as the track point's sheet writes it (CursorUtils.formatDate): within this month its weekday and day. */
public final class DateTexts {
    private DateTexts() {
    }

    public static String formatDay(Formatter format, long millis, LocalDate today) {
        return CursorUtils.formatDate((LocalDateFormat) format, millis, today);
    }
}
