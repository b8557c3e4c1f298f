/*
 * Static forwarder only: throwOnFailure hands its argument to ResultSupport.throwOnFailure and
 * adds no check of its own.
 */
package unnamed;

/**
 * The standard library's result check (ResultSupport), under the name the first commit's state machines call it by.
 */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultSupport.throwOnFailure(result);
    }
}
