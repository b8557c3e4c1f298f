/*
 * Each method forwards to one CancellableContinuationImpl made from the delegate. A waiter is used
 * in order: create it, call initCancellability, register any invokeOnCancellation handler, then
 * call getResult to see whether it suspended. Afterwards a resumer calls resumeWith, or cancel
 * with a cause ends the wait and runs the handler.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A caller waiting, cancellably, to be resumed (a bring-into-view request's caller): kotlinx's
 * cancellable continuation, made with the resume mode first and resumed with a plain outcome, as
 * the compiled code does.
 */
public final class CancellableWaiter {
    private final CancellableContinuationImpl continuation;

    public CancellableWaiter(int resumeMode, Continuation delegate) {
        this.continuation = new CancellableContinuationImpl(delegate, resumeMode);
    }

    public final void initCancellability() {
        this.continuation.initCancellability();
    }

    /** Resumes the caller with the outcome: a value, or a failure that ResultKt made. */
    public final void resumeWith(Object outcome) {
        this.continuation.resumeWith(outcome);
    }

    public final void invokeOnCancellation(Function1 handler) {
        this.continuation.invokeOnCancellation(handler);
    }

    /** The outcome when the caller was resumed already, or COROUTINE_SUSPENDED while it waits. */
    public final Object getResult() {
        return this.continuation.getResult();
    }

    /**
     * Returns false when the continuation was already resumed or cancelled, as kotlinx's cancel
     * does.
     */
    public final boolean cancel(Throwable cause) {
        return this.continuation.cancel(cause);
    }
}
