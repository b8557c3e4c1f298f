package unnamed;

/**
 * Figures of a session that the history screens show.
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    /**
     * How long the session lasted: the recorded elapsed time, else end minus start (none when the
     * end is not after the start), as the history totals count it; a session still open counts up
     * to now.
     */
    public static long timeOf(SessionEntity session) {
        if (session.elapsedMillis != null) {
            return session.elapsedMillis.longValue();
        }
        long end = session.endedAtMillis != null ? session.endedAtMillis.longValue() : System.currentTimeMillis();
        return Math.max(0L, end - session.startedAtMillis);
    }
}
