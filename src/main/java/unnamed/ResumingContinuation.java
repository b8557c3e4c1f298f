/*
 * A continuation that stores the value it is resumed with and re-enters its owner's run method,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableTask owner;

    public ResumingContinuation(ResumableTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ResumableBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes 0x80000001. run is then called with null for its first two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
