/*
 * Saved state for a suspended FlowFactory.collectLoop call: the fields keep its locals across
 * suspension, and invokeSuspend stores the resumed result before re-entering collectLoop with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadContinuation2 extends ContinuationImpl {
    public AwaitPointerEventScope flow;
    public Object result;
    public FlowCollector collector;
    public StateCell state;
    public long offset;
    public int label;

    public LoadContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        // Setting the sign bit of label marks the call as a resumption.
        this.label = i | Integer.MIN_VALUE;
        return FlowFactory.collectLoop(null, null, null, 0, this);
    }
}
