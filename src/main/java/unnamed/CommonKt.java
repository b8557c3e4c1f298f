/*
 * Coroutine and import helpers for settings screens. launchJob applies Kotlin's default-argument
 * mask to launch, and throwOnFailure forwards to ResultSupport. importContent parses picked text
 * and either logs an error or hands the result to two state holders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Statics the settings' pieces call under this name. */
public final class CommonKt {
    private CommonKt() {
    }

    /** launch with Kotlin's defaults: bit 0 of defaults leaves the context empty, bit 1 the start DEFAULT. */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // For example, defaults 3 ignores both given arguments, while defaults 0 uses both as
        // passed.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static void throwOnFailure(Object result) {
        ResultSupport.throwOnFailure(result);
    }

    /**
     * A picked file's text imported as coordinates (SuspendTask 11; a plain reading of its callers):
     * text that reads as coordinates opens the import over them (target, as MarkerCards' FileImport
     * opens the import's sheet) under title (done, the name the import takes); what is wrong with
     * other text is shown as for a file that cannot be read. Never suspends.
     */
    public static Object importContent(TextFormatter strings, MutableValue target, MutableValue done, String content, String title, Continuation continuation) {
        // Parsing runs on the caller's thread and finishes before the function returns.
        CoordinateImport found = CoordinateImport.read(content, strings, 1);
        if (found.error != null) {
            Logger.log(found.error, Severity.ERROR, 4);
        } else if (!found.points.isEmpty()) {
            target.setValue(found);
            done.setValue(title);
        }
        // Returning Unit directly completes the suspend call without suspending.
        return Unit.INSTANCE;
    }
}
