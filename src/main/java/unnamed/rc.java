/*
 * Gathers static helpers for raising exceptions, alongside a GammaCurve subclass. Each one
 * forwards at once to a shared helper, passing its arguments through unchanged.
 */
package unnamed;

/**
 * GammaCurve (its kinds and its throw helpers) under the name the compiled screens make and call
 * it by: e the Nothing value that is never returned, h and s an IllegalStateException of prefix
 * and value, i an IndexOutOfBoundsException, t an IllegalArgumentException of the message.
 */
public final class rc extends GammaCurve {
    public rc(int kind) {
        // The kind is handed unchanged to GammaCurve.
        super(kind);
    }

    public static void e() {
        ThrowHelpers.failNothingValue();
    }

    public static void h(Object value, String prefix) {
        // This is the same call that s makes, with the arguments in the same order.
        failStatePrefixed(value, prefix);
    }

    public static void i(String message) {
        failIndex(message);
    }

    /** An IllegalStateException of the message (a checkNotNull that failed). */
    public static void q(String message) {
        throwIllegalState(message);
    }

    public static void s(Object value, String prefix) {
        failStatePrefixed(value, prefix);
    }

    public static void t(String message) {
        failArgumentMessage(message);
    }

    /** A when over an enum that met none of its cases (Kotlin's NoWhenBranchMatchedException). */
    public static void o() {
        // This one is thrown here directly rather than through a helper.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
