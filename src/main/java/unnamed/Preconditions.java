/*
 * Each method only forwards its message. fail and throwIllegalArgument both end in the same
 * argument failure, while illegalState raises the state failure.
 */
package unnamed;

/**
 * The failures of ThrowHelpers, under the names some of the first commit's files call them by.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalState(String message) {
        ThrowHelpers.failIllegalState(message);
    }

    public static void fail(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }

    public static void throwIllegalArgument(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }
}
