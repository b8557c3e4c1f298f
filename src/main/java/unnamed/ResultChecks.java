/*
 * Forwards to ResultSupport.throwOnFailure, which throws the exception of a failed Result.
 */
package unnamed;

/**
 * The same result check, under another name the first commit's files use.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultSupport.throwOnFailure(result);
    }
}
