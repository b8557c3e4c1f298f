/*
 * Stores one continuation, and wake passes the value straight to resumeWith.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspended caller parked until something wakes it (ObserverGroup's waiter): waking resumes it
 * with the value given.
 */
public final class Waiter {
    public final Continuation continuation;

    public Waiter(Continuation continuation) {
        this.continuation = continuation;
    }

    public final void wake(Object value) {
        // A continuation may be resumed only once, so wake must be called at most once per Waiter.
        this.continuation.resumeWith(value);
    }
}
