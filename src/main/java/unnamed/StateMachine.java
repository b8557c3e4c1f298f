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

    /**
     * Runs the outer process again from input, as a suspend call framed by OwnerContinuation: the
     * frame keeps this machine and the input while the process is suspended, and the resumed frame
     * hands back the process's result.
     */
    public final Object resumeFrom(Object input, Continuation continuation) {
        OwnerContinuation frame;
        if (continuation instanceof OwnerContinuation && (((OwnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OwnerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OwnerContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.machine = this;
                frame.saved = input;
                frame.label = 1;
                // Suspended, the frame is resumed with the process's result (case 1).
                return this.outer.process(input, frame);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
