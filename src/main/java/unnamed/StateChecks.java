/*
 * Callers use c where control must not continue; it never returns normally, so code after a call
 * to it is unreachable.
 */
package unnamed;

/**
 * The failed precondition of a state, under the name its callers give it.
 */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
