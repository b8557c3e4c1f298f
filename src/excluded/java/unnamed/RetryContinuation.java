/*
 * Saves a FlowEmitter suspension's state across resumption; resuming stores the result and
 * re-enters pruneBefore with this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Long savedLong;
    public List savedList;
    public List savedListAlt;
    public Object result;
    public int resultLabel;
    public final FlowEmitter owner;

    public RetryContinuation(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit is set on every resumption before pruneBefore is re-entered.
        this.resultLabel |= 0x80000000;
        return this.owner.pruneBefore(null, this);
    }
}
