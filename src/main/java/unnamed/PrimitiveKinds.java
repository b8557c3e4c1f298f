/*
 * Holds no state of its own: LONG is the same instance as PrimitiveKind.LONG, and the private
 * constructor prevents instances.
 */
package unnamed;

/**
 * The primitive kinds (PrimitiveKind) under the holder name LongSerializer reads LONG from.
 */
public final class PrimitiveKinds {
    public static final PrimitiveKind LONG = PrimitiveKind.LONG;

    private PrimitiveKinds() {
    }
}
