/*
 * A suspend lambda written out as a state machine. Label 0 clears the result and stops early for
 * short lists; otherwise it starts the search on Dispatchers.Default and records label 1 before
 * suspending. Label 1 resumes with the search's value. Both paths meet at the single write to the
 * result state.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The selectable list panel's check of its route order (launched while its items, start and end
 * stay): the result state is emptied (the check is pending), then, for two stops or more, the
 * search for a shorter order of the stops (StateUpdateLambda 0: a RouteResult) runs off the main
 * thread and its result goes to the state.
 */
public final class ValidationTask extends SuspendLambda implements Function2 {
    public final List items;
    public final ObservableState result;
    public final boolean hasStart;
    public final GeoPoint endPoint;
    /**
     * The resume point: 0 before the first run, and 1 while withContext is pending.
     */
    public int label;

    public ValidationTask(List items, ObservableState result, boolean hasStart, GeoPoint endPoint, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.result = result;
        this.hasStart = hasStart;
        this.endPoint = endPoint;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each launch gets a fresh copy with label 0, so a restarted check begins from the top.
        return new ValidationTask(this.items, this.result, this.hasStart, this.endPoint, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ValidationTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Clearing first means readers see no result from an earlier list while this check
                // is pending.
                this.result.setValue(null);
                // With no items or one item there is no order to improve, so the state stays null
                // and no work starts.
                if (this.items.size() <= 1) {
                    return Unit.INSTANCE;
                }
                // The label is set before the call, so a later resume lands in case 1.
                this.label = 1;
                value = BuildersKt.withContext(Dispatchers.getDefault(), new StateUpdateLambda(this.hasStart, this.endPoint, this.items, null, 0), this);
                // When withContext completes without suspending, its value falls through to the
                // write below at once.
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                // Rethrows a failure of the search, so the state keeps the null written in case 0.
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.result.setValue(value);
        return Unit.INSTANCE;
    }
}
