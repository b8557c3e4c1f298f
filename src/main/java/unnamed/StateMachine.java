package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachine extends ContinuationImpl {
    public final OuterMachine outer;
    public Object result;
    public Pending pending;
    public int resumeState;

    public StateMachine(OuterMachine outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the call as a resumption, so process continues from the saved
        // state instead of starting fresh.
        this.resumeState |= 0x80000000;
        return outer.process(null, this);
    }
}
