/*
 * Static aliases that each call one ThrowHelpers method; several names share a target, so the name
 * chosen at a call site does not change what is thrown.
 */
package unnamed;

/**
 * The failures of ThrowHelpers, under the names some of the first commit's files call them by.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        ThrowHelpers.failIllegalState(message);
    }

    /**
     * abort, overflow and outOfRange all end in the same illegal-state failure as illegalState;
     * only the message tells them apart.
     */
    public static void abort(String message) {
        ThrowHelpers.failIllegalState(message);
    }

    public static void overflow(String message) {
        ThrowHelpers.failIllegalState(message);
    }

    public static void outOfRange(String message) {
        ThrowHelpers.failIllegalState(message);
    }

    public static void throwEmpty() {
        ThrowHelpers.failNoSuchElement();
    }

    public static void throwEmpty(String message) {
        ThrowHelpers.failNoSuchElement(message);
    }

    public static void throwNoBranch() {
        ThrowHelpers.failNoWhenBranchMatched();
    }

    public static void noWhenBranchMatched() {
        ThrowHelpers.failNoWhenBranchMatched();
    }
}
