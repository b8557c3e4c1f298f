/*
 * Forwards to kotlinx's launch$default; each set bit in mask makes it use the parameter's default
 * instead of the value passed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch with its defaults (BuildersKt.launch$default), under the name MultiStepLambda 8 calls. */
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // The block is a suspend function with the scope as receiver, seen from Java as Function2
        // of scope and continuation.
        return BuildersKt.launch$default(scope, context, start, block, mask);
    }
}
