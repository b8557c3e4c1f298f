/*
 * Two static helpers. One bundles a save function and a restore function into an xc2. The other
 * runs a handler on one element and routes any failure to the exception handler of the given
 * coroutine context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Saver statics under the name the compiled code calls them by: K0 a saver that keeps the value as
 * a list (save makes the list, restore the value from it).
 */
public final class ze0 {
    private ze0() {
    }

    public static xc2 K0(Function2 save, Function1 restore) {
        // The 0 goes through as the xc2's first constructor argument.
        return new xc2(0, save, restore);
    }

    /**
     * Hands an element that a channel could not deliver to the channel's handler; a failure of the
     * handler goes to the context's exception handler, as any uncaught coroutine failure does.
     */
    public static void d0(li0 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) {
        try {
            onUndeliveredElement.g(element);
        } catch (Throwable failure) {
            // Catching Throwable keeps the handler's failure from reaching the caller; the failure
            // survives as the cause of the wrapping RuntimeException, whose message names the
            // element.
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context,
                    new RuntimeException("Exception in undelivered element handler for " + element, failure));
        }
    }
}
