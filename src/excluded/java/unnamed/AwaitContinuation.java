/*
 * Holds the suspended state of FlowForwarder.collect: invokeSuspend stores the resumed value, sets
 * the sign bit of label to mark a resumption, and calls collect again with a null argument and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowForwarder owner;

    public AwaitContinuation(FlowForwarder flowForwarder, Continuation valueHolder2) {
        super(valueHolder2);
        this.owner = flowForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
