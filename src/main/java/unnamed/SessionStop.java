/*
 * An immutable description of one joined route's run, holding the label and the start and end
 * times that the merge question prints.
 */
package unnamed;

/**
 * One of the two routes a merge joins, as the merge's question tells it (Flows.describe): which
 * one it is (this route, or the other route picked) and when it ran. The two are handed in the
 * clock's order, the earlier first, as the merged route keeps them.
 */
public final class SessionStop {
    public final String label;
    public final long startTime;
    /** When it ended; null while it records. */
    public final Long endTime;

    public SessionStop(String label, long startTime, Long endTime) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Copies start and end from the session, so a session still recording gives a null endTime.
     */
    public static SessionStop of(String label, SessionEntity session) {
        return new SessionStop(label, session.startedAtMillis, session.endedAtMillis);
    }
}
