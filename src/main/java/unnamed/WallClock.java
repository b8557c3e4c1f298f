/*
 * Exposes System.currentTimeMillis through one shared instance that serves as both a Kotlin
 * function reference and a Supplier.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WallClock extends FunctionReferenceImpl implements Supplier {
    /**
     * A shared single instance that wraps System.currentTimeMillis.
     */
    public static final WallClock INSTANCE = new WallClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object get() {
        // Boxed on every call; the value is wall time and jumps when the user or network sets
        // the clock.
        return Long.valueOf(System.currentTimeMillis());
    }

    /**
     * Hands the arity, owner class, name, signature and flags straight to FunctionReferenceImpl,
     * which uses them to describe the referenced function.
     */
    public WallClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
