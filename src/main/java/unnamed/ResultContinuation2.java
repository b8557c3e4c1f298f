/*
 * Holds the resume value and state label of a suspended SessionListState.collect call.
 * invokeSuspend records the value, sets the top bit of label and re-enters collect with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionListState state;

    public ResultContinuation2(SessionListState state, Continuation continuation) {
        super(continuation);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.state.collect(null, this);
    }
}
