/*
 * Continuation frame for a suspending Closeables.consume call: its fields hold the call's saved
 * values and label across suspension, and invokeSuspend stores the result and re-enters consume
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Collector owner;
    public Channel2 lock;
    public FlowSource flow;
    public boolean started;
    public Object result;
    public int label;

    public ResultContinuation(Continuation holder) {
        super(holder);
    }

    @Override
    public final Object invokeSuspend(Object this$result) {
        this.result = this$result;
        this.label |= Integer.MIN_VALUE;
        return Closeables.consume(null, null, false, this);
    }
}
