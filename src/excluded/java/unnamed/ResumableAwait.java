/*
 * Holds the suspension state for Awaiter.await: when resumed, it stores the delivered value, sets
 * the top bit of flags and calls await again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableAwait extends ContinuationImpl {
    public final Awaiter awaiter;
    public int flags;
    public Object value;

    public ResumableAwait(Awaiter awaiter, Continuation continuation) {
        super(continuation);
        this.awaiter = awaiter;
    }

    // resumes the suspended await with the delivered result
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.awaiter.await(this);
    }
}
