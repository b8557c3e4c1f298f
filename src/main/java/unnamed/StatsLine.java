/*
 * A static forward: render passes its four arguments unchanged to ComposeUtilsKt.StatsLine.
 */
package unnamed;

/**
 * A session's stats line under the name its restart lambda (SessionRowContent) calls it by.
 */
public final class StatsLine {
    private StatsLine() {
    }

    /** ComposeUtilsKt.StatsLine. */
    public static void render(SessionEntity session, SessionSummary summary, Composer composer, int changed) {
        ComposeUtilsKt.StatsLine(session, summary, composer, changed);
    }
}
