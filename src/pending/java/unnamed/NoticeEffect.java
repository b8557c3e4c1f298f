package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The effects of a notice on screen (LocationScreenKt.Notices), by kind. 0: once the notice has
 * been shown for its time, it is no longer to be shown. 1: a card that is no longer to be shown
 * goes at once (it has no way out to animate), so its shown value follows its target.
 */
public final class NoticeEffect extends SuspendLambda implements Function2 {
    /** How long a notice stays, as AppNotification has it. */
    public static final long SHOWN_MILLIS = 5000L;

    public final MutableStatePair shown;
    public final int kind;
    public int label;

    public NoticeEffect(MutableStatePair shown, Continuation completion, int kind) {
        super(2, completion);
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new NoticeEffect(this.shown, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoticeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.kind == 1) {
                    this.shown.snapshotState.setValue(this.shown.valueState.getValue());
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (DelayKt.delay(SHOWN_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
