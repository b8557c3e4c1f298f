/*
 * Continuation frame for ChainRunner.run. It holds the suspended call's values, and when resumed
 * it stores the result and re-enters run with itself.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RestartableContinuation extends ContinuationImpl {
    public Ref.BooleanRef sequence;
    public Chain stateMachine;
    public Object result;
    public PointerInputChange owner;
    public int resultState;

    public RestartableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        return ChainRunner.run(null, 0L, this);
    }
}
