package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element that carries a failure cause and passes every context operation on to
 * the wrapped element.
 */
public final class FailedElement implements CoroutineContextElement {
    public final CoroutineContextElement delegate;
    public final Throwable cause;

    public FailedElement(CoroutineContextElement element, Throwable cause) {
        this.delegate = element;
        this.cause = cause;
    }

    @Override
    public final CoroutineContextElement combine(CoroutineContextElement combined) {
        // Delegating without changes means cause never shows up in combine, fold or key removal.
        return this.delegate.combine(combined);
    }

    @Override
    public final ContextElementKey fold(ContextKey key) {
        return this.delegate.fold(key);
    }

    @Override
    public final Object foldOp(Function2 operation, Object data) {
        return this.delegate.foldOp(operation, data);
    }

    @Override
    public final CoroutineContextElement minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }
}
