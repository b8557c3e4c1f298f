/*
 * Static aliases that forward a message to ThrowHelpers. throwIllegalState goes to its
 * illegal-state failure, while fail, require, illegalArgument and throwIllegalArgumentException
 * all go to its illegal-argument failure.
 */
package unnamed;

/**
 * The failures of ThrowHelpers, under the names some of the first commit's files call them by.
 */
public final class Checks {
    private Checks() {
    }

    public static void throwIllegalState(String message) {
        ThrowHelpers.failIllegalState(message);
    }

    public static void fail(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }

    /**
     * require takes no condition, so every call reaches the failure.
     */
    public static void require(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }

    public static void illegalArgument(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }

    public static void throwIllegalArgumentException(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }
}
