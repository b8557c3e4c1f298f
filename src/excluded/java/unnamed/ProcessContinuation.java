/*
 * Continuation frame for the suspend function FlowProcessor.process. label tracks the suspension
 * point, and invokeSuspend re-enters process with a null argument so it continues from this
 * frame's saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowProcessor owner;

    public ProcessContinuation(FlowProcessor flowProcessor, Continuation continuation) {
        super(continuation);
        this.owner = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // High bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
