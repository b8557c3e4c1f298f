/*
 * a forwards the message to ThrowHelpers.failIllegalArgument; the private constructor leaves only
 * the static call.
 */
package unnamed;

/**
 * A failed precondition (an IllegalArgumentException of the message) under the name the compiled
 * text code calls it by.
 */
public final class ht0 {
    private ht0() {
    }

    public static void a(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }
}
