/*
 * Removes a session's position correction as a resumable coroutine body. It asks the store to
 * shift the session by the negated correction and logs the error text when the store answers null.
 * create builds a fresh job from the same store, session and texts for each run, and invoke starts
 * that job. invokeSuspend is a two-state machine whose label records whether the shift has already
 * been asked for.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Removes a session's correction: the store shifts the session's track back by the correction,
 * which leaves it with none (a zero shift is stored as no correction). A shift the store refuses
 * is told to the user, as the first commit's shift does (shiftFailed).
 */
public final class CorrectionRemovalJob extends SuspendLambda implements Function2 {
    public final SummaryCache store;
    public final SessionEntity session;
    public final ResourceStrings strings;
    public int label;

    public CorrectionRemovalJob(SummaryCache store, SessionEntity session, ResourceStrings strings, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.session = session;
        this.strings = strings;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CorrectionRemovalJob(this.store, this.session, this.strings, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CorrectionRemovalJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Both correction values are unboxed here, so this job expects a session that
                // carries a correction; the shift is their negation, for example 0.0003 and
                // -0.0002 become -0.0003 and 0.0002.
                result = this.store.shiftSession(this.session.id, -this.session.correctionLatitudeDeg.doubleValue(),
                        -this.session.correctionLongitudeDeg.doubleValue(), this);
                // When the store suspends, the job returns the marker at once and later resumes
                // with label 1, where the store's answer arrives as result.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null answer counts as the store's refusal whether it came back directly or after
        // resuming; any other answer ends the job without a message.
        if (result == null) {
            Logger.log(this.strings.shiftFailed(), Severity.ERROR);
        }
        return Unit.INSTANCE;
    }
}
