/*
 * Base for session rows: subclasses fix both times at construction, and a null end marks a session
 * that is still open, so readers must check d before using it.
 */
package unnamed;

/**
 * A session row (SessionEntity) under the name the compiled session list types it by, holding the
 * columns it reads under their compiled names: c when the session started and d when it ended
 * (null while it is open), in epoch milliseconds.
 */
public abstract class nl2 {
    public final long c;
    public final Long d;

    protected nl2(long startedAtMillis, Long endedAtMillis) {
        this.c = startedAtMillis;
        this.d = endedAtMillis;
    }
}
