/*
 * A suspend lambda written as a state machine over label. invoke makes a fresh copy through
 * create, so each start begins at label 0. Label 0 starts the wait, and a resumption after the
 * wait lands at label 1. Both fall through to wiping the tracker's samples, its last heading and
 * its published heading. The length of the wait is read from tracker.windowClock at each start,
 * and cancelling the job during the wait means the clearing never runs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The heading tracker's watch on the fixes (HeadingTracker.monitorJob): every fix cancels it and
 * starts it again, so it only gets past its wait when no fix came for a whole window. Then the
 * window's fixes are too old to say where the walker is heading, and the heading is cleared
 * rather than left standing.
 */
public final class MonitorLoop extends SuspendLambda implements Function2 {
    public final HeadingTracker tracker;
    public final int kind;
    public int label;

    public MonitorLoop(HeadingTracker tracker, Continuation completion, int kind) {
        super(2, completion);
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new MonitorLoop(this.tracker, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MonitorLoop) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before delay so that, if delay suspends, the resumption enters case
                // 1 and not case 0 again.
                this.label = 1;
                // delay takes milliseconds and returns at once for zero or less, and then the code
                // goes straight on to clearing.
                if (DelayKt.delay(this.tracker.windowClock.now(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A wait cut short by cancellation resumes with a failure, which this rethrows, so
                // a replaced watch never clears the heading.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        HeadingTracker tracker = this.tracker;
        tracker.samples = CollectionsKt.emptyList();
        tracker.lastHeading = null;
        tracker.headingState.setValue(null);
        return Unit.INSTANCE;
    }
}
