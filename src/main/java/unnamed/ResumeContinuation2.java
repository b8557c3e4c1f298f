/*
 * Holds the state of a suspended flow.collect call and re-enters it when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final Flow flow;

    public ResumeContinuation2(Flow flow, Completion completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption, letting collect tell it apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
