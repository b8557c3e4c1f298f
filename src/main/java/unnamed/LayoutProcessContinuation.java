/*
 * Holds the frame of a suspended LayoutInfo3.process call. When the coroutine resumes,
 * invokeSuspend stores the resumed value, flags the label and calls process again with this
 * object, passing null for both other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutProcessContinuation extends ContinuationImpl {
    public InputMode result;
    public SuspendLambda flow;
    public Object value;
    public int label;
    public final LayoutInfo3 owner;

    public LayoutProcessContinuation(LayoutInfo3 layoutInfo3, Continuation continuation) {
        super(continuation);
        this.owner = layoutInfo3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks the label as a resumption, so process continues this frame
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
