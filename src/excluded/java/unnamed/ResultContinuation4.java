/*
 * Continuation frame for FlowBridge.emit: on resume it stores the result, sets the sign bit of
 * label and re-enters emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends ContinuationImpl {
    public int label;
    public final FlowBridge owner;
    public Object result;

    public ResultContinuation4(FlowBridge flowBridge, Continuation valueHolder2) {
        super(valueHolder2);
        this.owner = flowBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
