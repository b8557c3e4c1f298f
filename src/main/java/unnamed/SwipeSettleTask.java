/*
 * Runs a card's fly-out as a two-step coroutine. invoke builds a fresh copy with the same state,
 * threshold and kind and starts it. invokeSuspend asks a ThrottleAdjuster over that state and
 * threshold to adjustSign once. It finishes when that returns, or, if it suspends, when the frame
 * is resumed at label 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A notice card let go past 15 % of its width (SwipeSettleAction): it flies out to the side it was
 * dragged towards, a whole width away, and is then no longer shown (ThrottleAdjuster.adjustSign).
 */
public final class SwipeSettleTask extends SuspendLambda implements Function2 {
    public final SyncController state;
    public final float threshold;
    public final int kind;
    public int label;

    public SwipeSettleTask(SyncController state, float threshold, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.threshold = threshold;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The threshold is carried into each copy, so every run adjusts by the same rule.
        return new SwipeSettleTask(this.state, this.threshold, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SwipeSettleTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resumption after suspension lands in case
                // 1, which only checks for a failure.
                this.label = 1;
                if (new ThrottleAdjuster(this.state, this.threshold).adjustSign(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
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
