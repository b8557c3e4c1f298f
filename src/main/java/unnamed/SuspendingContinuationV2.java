/*
 * Continuation frame for Handle.run: each resumption stores the input, sets the label's top bit
 * and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuationV2 extends ContinuationImpl {
    public Channel job;
    public Object input;
    public int label;
    public final Handle owner;

    public SuspendingContinuationV2(Handle handle, Continuation continuation) {
        super(continuation);
        this.owner = handle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
