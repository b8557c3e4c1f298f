/*
 * Runs a card's slide back as a two-step coroutine. invoke builds a fresh copy with the same state
 * and kind and starts it. invokeSuspend calls slideBack once and finishes when that returns, or,
 * if it suspends, when the frame is resumed at label 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A notice card let go short of 15 % of its width (kind 0), or whose drag was cancelled (kind 1),
 * slides back to where it stood (PulseAnimatorKt.slideBack: animatePulse).
 */
public final class SwipeResetTask extends SuspendLambda implements Function2 {
    public final SyncController state;
    public final int kind;
    public int label;

    public SwipeResetTask(SyncController state, Continuation completion, int kind) {
        // Arity 2: a receiver and a continuation, as invoke takes them.
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SwipeResetTask(this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new copy runs on each call, so one instance can be started again and again; the scope
        // handed in is not kept by the copy.
        return ((SwipeResetTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resumption after suspension lands in case
                // 1, which only checks for a failure.
                this.label = 1;
                if (PulseAnimatorKt.slideBack(this.state, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
