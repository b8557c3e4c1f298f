/*
 * A coroutine exception handler registered under a caller-given context key. handleException
 * ignores both arguments, so an exception routed to it is discarded.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoOpErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NoOpErrorHandler(CoroutineContext.Key contextKey) {
        super(contextKey);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
    }
}
