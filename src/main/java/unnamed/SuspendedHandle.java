/*
 * Holds suspension state for gg0.awaitResult; on resumption it records the value, sets the top bit
 * of flags and calls awaitResult again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendedHandle extends ContinuationImpl {
    public Handle handle;
    public int flags;
    public Object value;

    public SuspendedHandle(Continuation continuation) {
        super(continuation);
    }

    // resumes the suspended wait with the delivered result
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return gg0.awaitResult(null, this);
    }
}
