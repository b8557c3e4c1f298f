/*
 * Holds the state a holder of closeables keeps, plus one helper that closes an AutoCloseable so
 * that only unchecked failures leave it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * What a holder of closeables (CloseableHolder) closes when it is cleared, under the short names the
 * program gives the members: a is the lock, b the closeables kept by key, c those kept without a
 * key, d whether the store was cleared already.
 */
public final class CloseableStore {
    public final Object a = new Object();
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashSet c = new LinkedHashSet();
    /**
     * volatile, so a clear made on one thread is seen by reads on another thread without taking
     * the lock.
     */
    public volatile boolean d;

    /** Closes the closeable; a checked failure is handed on as a RuntimeException. */
    public static void a(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            // Runtime failures pass through unchanged, and an Error is never caught. Only checked
            // exceptions are wrapped.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
