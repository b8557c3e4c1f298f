/*
 * Holds the suspended state of Base.load. Its fields keep that function's locals across a
 * suspension. On resume, invokeSuspend saves the result, sets the sign bit of label and calls
 * Base.load again with null arguments and this continuation, so the call picks up from the saved
 * state.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Base base;
    public SessionEntity entry;
    public List items;
    public long timestamp;
    public Object result;
    public int label;
    public final Base outer;

    public SuspendContinuation4(Base outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Base.load(this.outer, null, null, this);
    }
}
