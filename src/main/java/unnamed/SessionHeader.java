/*
 * Draws a session's heading: its route name, or its start day when the name is empty or missing,
 * and, only when a tap handler is given, the day again as an action that runs it.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;

/**
 * The head of a session's own list: the session's name and the day it started, which opens the
 * choice of day when tapped.
 */
public final class SessionHeader {
    public static final int HEADER_KEY = 1296286020;

    private SessionHeader() {
    }

    /** date is the day shown for the session; onDateClick (or null) is run when it is tapped. */
    public static void render(SessionEntity session, LocalDate date, Supplier onDateClick, Composer composer, int changed) {
        composer.startReplaceGroup(HEADER_KEY);
        LocalDateFormat dates = (LocalDateFormat) composer.consume(LocalDateFormat.key);
        // A given date wins; with none, the day is formatted from the session's start time in
        // epoch milliseconds.
        String day = date != null ? dates.date.format(date) : dates.date.format(Instant.ofEpochMilli(session.startedAtMillis));
        DestinationViews.title(session.routeName != null && !session.routeName.isEmpty() ? session.routeName : day, composer);
        if (onDateClick != null) {
            composer.startReplaceGroup(1);
            DestinationViews.action(day, onDateClick, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        composer.end(false);
    }
}
