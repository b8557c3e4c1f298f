/*
 * Continuation for a suspending FlowOwner.execute call; it keeps that call's locals (state, value,
 * action) and its resume label between suspensions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public FlowState state;
    public Object result;
    public float value;
    public Function0 action;
    public int label;
    public final FlowOwner owner;

    public SuspendingContinuation4(FlowOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so execute continues from the saved
        // label; the null arguments are passed because the call's values are held in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
