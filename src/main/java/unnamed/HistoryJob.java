/*
 * Deletes one session by its id as a two-argument suspend lambda: invoke makes a fresh job for the
 * given completion through create and runs its state machine at once. The first step sets label to
 * 1 and calls the store's deleteSession with this job as its continuation. If that call suspends,
 * invokeSuspend is called again on resumption, now at label 1, and only rethrows a failure. Either
 * way the job ends with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A job of the history list store that the history screen launches in the store's scope: deleting
 * a session (the store drops it from the list, its summary and its points).
 */
public final class HistoryJob extends SuspendLambda implements Function2 {
    public final SummaryCache store;
    public final long sessionId;
    /**
     * 0 before the first run, 1 once deleteSession has been called; any other value means the job
     * was resumed without being invoked.
     */
    public int label;

    public HistoryJob(SummaryCache store, long sessionId, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is not used, and every run gets a new job whose label starts at 0.
        return new HistoryJob(this.store, this.sessionId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HistoryJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspending lands in case 1
                // instead of calling deleteSession a second time.
                this.label = 1;
                if (this.store.deleteSession(this.sessionId, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
