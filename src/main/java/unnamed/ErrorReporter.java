/*
 * A static forward to ThrowHelpers.failIllegalState; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * The runtime's own consistency errors: report fails with the message (an IllegalStateException),
 * since the runtime cannot go on from an inconsistent state.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        ThrowHelpers.failIllegalState(message);
    }
}
