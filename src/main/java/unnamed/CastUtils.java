/*
 * An identity helper that performs no type test, so any object and null pass through unchanged.
 */
package unnamed;

/**
 * The cast the lazy layout's item placement (SnapshotStateHolder 1) makes on the placement state
 * it keeps per item key. Only the table's own values reach it, so it hands the value on as it is;
 * null (a key with no state, as a new item's) passes, as it passes a cast.
 */
public final class CastUtils {
    private CastUtils() {
    }

    /**
     * Returns the same reference, so the caller's later use decides the type.
     */
    public static Object checkCast(Object value) {
        return value;
    }
}
