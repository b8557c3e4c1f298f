/*
 * Forwards a resume value to kotlin.ResultKt.throwOnFailure, which throws the exception of a
 * failed Result and otherwise returns with no effect.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * The state machines in Kotlin files rethrow a failed resume through here: Kotlin code cannot name
 * the standard library's own throwOnFailure, which Java code calls directly on kotlin.ResultKt.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
