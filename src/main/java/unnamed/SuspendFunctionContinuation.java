/*
 * A continuation used to resume consumeVelocity after it suspends. invokeSuspend records the
 * result, sets the sign bit of stateBits and re-enters consumeVelocity with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public final VelocityConsumer owner;
    public long savedOffset;
    public Object result;
    public int stateBits;

    public SuspendFunctionContinuation(VelocityConsumer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.consumeVelocity(0L, null, this);
    }
}
