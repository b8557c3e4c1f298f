/*
 * Holds two lazily resolved reflective handles. Each lookup runs on the first getValue, and its
 * result, a method or null, is kept for the life of the process. Kotlin's default lazy is
 * synchronized, so concurrent first uses see one lookup.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The hidden SQLiteDatabase methods a read-only transaction needs, looked up by reflection once,
 * when first asked for (LocalProvider 23 and 24); null where the platform lacks them.
 */
public final class SqliteReflection {
    /** SQLiteDatabase.getThreadSession. */
    public static final Lazy threadSessionMethod = LazyKt.lazy(new LocalProvider(23));

    /** SQLiteSession.beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal). */
    public static final Lazy beginTransactionMethod = LazyKt.lazy(new LocalProvider(24));

    private SqliteReflection() {
    }
}
