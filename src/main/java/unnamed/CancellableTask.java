/*
 * Wraps a CancellableContinuationImpl built over the delegate and forwards every Continuation call
 * straight to it, so the context and resumption are kotlinx's. The wrapped continuation's order
 * holds here too: call initCancellability before handing it out, then getResult to learn whether
 * the value came at once or the caller must suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The continuation a waiting coroutine hands to whatever resumes it (SuspendTask 13: the lifecycle
 * observer, once the lifecycle is destroyed), cancelled together with that coroutine: kotlinx's
 * CancellableContinuationImpl as suspendCancellableCoroutine makes it, in the resume mode given.
 */
public final class CancellableTask implements Continuation {
    public final CancellableContinuationImpl continuation;

    public CancellableTask(int resumeMode, Continuation delegate) {
        // Kotlin's constructor order is reversed from this one's: the delegate comes first and the
        // resume mode second.
        this.continuation = new CancellableContinuationImpl(delegate, resumeMode);
    }

    /** Ties the wait to the job of the waiting coroutine, so cancelling it cancels the wait. */
    public void initCancellability() {
        this.continuation.initCancellability();
    }

    /** The value when it was resumed already, else COROUTINE_SUSPENDED. */
    public Object getResult() {
        return this.continuation.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
