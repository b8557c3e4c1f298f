/*
 * Coroutine body with two behaviours chosen by label. Label 0 copies a true value from sourceState
 * into targetState. Any other label passes targetState's Boolean to the Transform held in
 * sourceState. invoke makes a fresh copy through create, bound to the given continuation, and runs
 * its body at once with Unit. Neither body suspends, and each returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleContinuation extends SuspendLambda implements Function2 {
    public final int label;

    public final MutableState targetState;
    public final MutableState sourceState;

    /**
     * typeId becomes label and fixes which body runs; create maps it to 0 for 0 and to 1 for any
     * other value.
     */
    public ToggleContinuation(MutableState sourceState, MutableState targetState, Continuation continuation, int typeId) {
        super(2, continuation);
        this.label = typeId;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        int typeId = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value0;
        Continuation continuation = (Continuation) value1;
        switch (typeId) {
            case 0:
                ((ToggleContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ToggleContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation value0, Object value1) {
        int label_1 = this.label;
        MutableState targetState = this.targetState;
        MutableState sourceState = this.sourceState;
        switch (label_1) {
            case 0:
                return new ToggleContinuation(sourceState, targetState, value0, 0);
            default:
                return new ToggleContinuation(sourceState, targetState, value0, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        MutableState targetState = this.targetState;
        AnimationStateHolder sourceState = this.sourceState;
        switch (label) {
            case 0:
                // throwOnFailure rethrows any failure carried by outcome before either state is
                // read.
                ResultKt.throwOnFailure(outcome);
                Boolean sourceEnabled = (Boolean) sourceState.getValue();
                // A false source leaves targetState as it was; this body never sets it to false.
                if (sourceEnabled.booleanValue()) {
                    targetState.setValue(true);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(outcome);
                ((Transform) sourceState.getValue()).transform((Boolean) targetState.getValue());
                return unit;
        }
    }
}
