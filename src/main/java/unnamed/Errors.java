/*
 * Only static forwards: each method hands straight to one ThrowHelpers failure. Pairs such as
 * illegalState and throwIllegalState, or noWhenBranchMatched and throwNoWhenBranch, reach the same
 * one. The methods return void, so to Java a caller still needs its own return or throw after the
 * call.
 */
package unnamed;

/**
 * The failures of ThrowHelpers, under the names some of the first commit's files call them by.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        ThrowHelpers.failIllegalState(message);
    }

    public static void throwIllegalState(String message) {
        ThrowHelpers.failIllegalState(message);
    }

    public static void noSuchElement() {
        ThrowHelpers.failNoSuchElement();
    }

    public static void noSuchElement(String message) {
        ThrowHelpers.failNoSuchElement(message);
    }

    public static void noWhenBranchMatched() {
        ThrowHelpers.failNoWhenBranchMatched();
    }

    public static void throwNoWhenBranch() {
        ThrowHelpers.failNoWhenBranchMatched();
    }

    public static void throwIllegalArgument(String message) {
        ThrowHelpers.failIllegalArgument(message);
    }

    public static void nothingValue() {
        ThrowHelpers.failNothingValue();
    }
}
