/*
 * An immutable record: start is a primitive long and always set, while end is a boxed Long and
 * note a String, and readers check both for null.
 */
package unnamed;

/**
 * A recorded session as its summary and its note editor show it (ComposeLambda3 3 and default):
 * when it started, when it ended (null while it records) and its note (null when it has none).
 */
public final class NotedSession {
    public final long start;
    public final Long end;
    public final String note;

    public NotedSession(long start, Long end, String note) {
        this.start = start;
        this.end = end;
        this.note = note;
    }
}
