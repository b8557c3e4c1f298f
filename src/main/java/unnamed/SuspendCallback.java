/*
 * Continuation for the owner's suspendable run: on resume it stores the result, sets the sign bit
 * of stateBits and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public int[] pendingInts;
    public Object result;
    public int stateBits;
    public final Suspendable owner;

    public SuspendCallback(Suspendable suspendable, Continuation valueHolder2) {
        super(valueHolder2);
        this.owner = suspendable;
    }

    @Override // unnamed.ContinuationStep
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the top bit, so lower bits in stateBits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
