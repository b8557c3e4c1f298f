/*
 * A coroutine body that create builds afresh, at label 0, on every invoke. Kind 1 finishes the
 * shown animation and returns without suspending. Any other kind waits SHOWN_MILLIS and then sets
 * sync.dragState.dragging to false; a resume after the wait enters at label 1 and ends the same
 * way.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The effects of a notice on screen (LocationScreenKt.Notices), by kind. 0: once the notice has
 * been shown for as long as AppNotification has it, it is no longer to be shown. 1: a notice that
 * is no longer to be shown (its time is up, or its card was swiped away) is no longer shown
 * (MutableStatePair.finish); LambdaCoroutine 11 then takes it out of the message centre's list.
 */
public final class NoticeEffect extends SuspendLambda implements Function2 {
    /** How long a notice stays, as AppNotification has it. */
    public static final long SHOWN_MILLIS = 5000L;

    public final AppNotification notice;
    public final SyncController sync;
    public final int kind;
    public int label;

    public NoticeEffect(AppNotification notice, SyncController sync, Continuation completion, int kind) {
        super(2, completion);
        this.notice = notice;
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new NoticeEffect(this.notice, this.sync, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoticeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This state is read on each entry, before the switch, so the write goes to the state the
        // drag holds when the wait ends.
        MutableState shown = this.sync.dragState.dragging;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.kind == 1) {
                    // The card has no way out of its own beyond the swipe's: its shown value comes
                    // to the target at once (LambdaCoroutine 11 then takes a notice at rest, no
                    // longer shown, out of the list).
                    this.sync.shown.finish();
                    return Unit.INSTANCE;
                }
                // label is set before delay so that a resume after the wait enters case 1.
                this.label = 1;
                if (DelayKt.delay(SHOWN_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                // A delay that returns without suspending falls straight through to the write
                // below.
                break;
            case 1:
                // If the coroutine was cancelled during the delay, the failure is rethrown here,
                // and the value is never set to false.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
