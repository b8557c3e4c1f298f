/*
 * Resumption object for ProcessingOwner.process: it records the value it is resumed with and calls
 * process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessingContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProcessingOwner owner;

    public ProcessingContinuation(ProcessingOwner processingOwner, Continuation continuation) {
        super(continuation);
        this.owner = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The high bit marks this call as a resumption and makes label negative.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
