/*
 * Carries Machine.run across its suspension points, holding the resumed value, a bit field and the
 * values run keeps in the fields below.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Continuation state of Machine.run.
 */
public final class StateMachineContinuation extends ContinuationImpl {

    public final /* synthetic */ Machine owner;
    public Object input;
    public int stateBits;

    // Local variables
    public EmptyMarker task;
    public Chain firstList;
    public CoroutineContext clock;
    public Object firstValue;
    public Chain secondList;
    public Object secondValue;
    public boolean resumed;

    public StateMachineContinuation(Machine machine, Continuation delegate) {
        super(delegate);
        owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // Integer.MIN_VALUE is the lone sign bit; ORing it keeps the low bits, and run is then
        // re-entered with false, null and this object as its continuation.
        stateBits |= Integer.MIN_VALUE;
        Machine owner = this.owner;
        return owner.run(false, null, this);
    }
}
