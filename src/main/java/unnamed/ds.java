/*
 * A static-only holder whose b passes the message to ThrowHelpers.failIllegalState; the private
 * constructor blocks instances.
 */
package unnamed;

/**
 * The composition's runtime errors under the name the compiled code calls them by: b fails with
 * the message (an IllegalStateException).
 */
public final class ds {
    private ds() {
    }

    public static void b(String message) {
        ThrowHelpers.failIllegalState(message);
    }
}
