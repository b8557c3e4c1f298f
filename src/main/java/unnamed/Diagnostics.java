/*
 * Two static throw points that delegate to ThrowHelpers. report raises an illegal-argument failure
 * and fail an illegal-state one, so callers need not build exceptions themselves.
 */
package unnamed;

/**
 * The shared throw site under the name the track code reports an impossible input by: report
 * never returns (ThrowHelpers.failIllegalArgument).
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }

    /** A broken rule of the slot table (Compose's runtime check): never returns. */
    public static void fail(String message) {
        ThrowHelpers.failIllegalState(message);
    }
}
