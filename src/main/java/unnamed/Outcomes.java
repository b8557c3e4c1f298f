/*
 * Static bridge through which Java continuation code hands a resumed result to Kotlin's
 * throwOnFailure before going on.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * A coroutine's resumed result, under the name some continuations reach it by.
 */
public final class Outcomes {
    private Outcomes() {
    }

    /** Throws the failure a resumed result holds; a success passes. */
    public static void unwrap(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
