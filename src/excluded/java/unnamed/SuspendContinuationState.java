/*
 * Resumption object for Dispatcher2.delay: invokeSuspend stores the incoming result, sets the sign
 * bit of label, then calls the owner's delay again with zero and this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuationState extends ContinuationImpl {

    public final Dispatcher2 owner;
    public Object result;
    public int label;

    public SuspendContinuationState(Dispatcher2 animateScrollBar, Continuation continuation) {
        super(continuation);
        this.owner = animateScrollBar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }
}
