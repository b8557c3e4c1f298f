/*
 * Coroutine context that pairs a delegate context with a Throwable and forwards all four
 * operations to the delegate unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class FailedElement implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable cause;

    public FailedElement(CoroutineContext element, Throwable cause) {
        this.delegate = element;
        this.cause = cause;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext combined) {
        // Delegating without changes means cause never shows up in plus, fold or key removal.
        return this.delegate.plus(combined);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(Object data, Function2 operation) {
        return this.delegate.fold(data, operation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Like plus, removing a key returns an unwrapped context.
        return this.delegate.minusKey(key);
    }
}
