/*
 * Continuation state for HeadingUtils.awaitFloatResult. On resumption it stores the incoming
 * result, sets the sign bit of label so the function can tell it is being resumed rather than
 * started, and calls the function again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationImpl {
    public int label;
    public ScopeTarget scope;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HeadingUtils.awaitFloatResult(null, 0.0f, this);
    }

    public ContinuationImpl2(Continuation continuation) {
        super(continuation);
    }
}
