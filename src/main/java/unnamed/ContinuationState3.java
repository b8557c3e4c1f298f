/*
 * Resumable state for a suspending call made by Invoker: when resumed, it records the outcome and
 * calls invoker.invoke again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {

    public final Invoker invoker;

    public CollectorNode parentNode;

    public Object savedArg;

    public Object result;

    public int state;

    public ContinuationState3(Invoker _this, Continuation completion) {
        super(completion);
        invoker = _this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ContinuationImpl passes the outcome of the last suspension point here, and it is kept in
        // result for the re-entered call.
        this.result = result;
        // set the high bit of the state before re-entering the invoker
        this.state |= 0x80000000;
        return this.invoker.invoke(null, this);
    }
}
