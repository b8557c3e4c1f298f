/*
 * Continuation frame that resumes its owner Collector: each resumption stores the incoming result
 * and calls collect again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int stateMachine;
    public final Collector owner;

    public SuspendingContinuation(Collector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags the label as a resumed frame, and the lower bits stay as they
        // were.
        this.stateMachine |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
