/*
 * Collects a flow as a suspend lambda that is its own collector: invokeSuspend starts the
 * collection, and emit writes each value into the state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The effect behind FlowState.collectAsState: every value the flow gives is written into the
 * state, for as long as the effect runs.
 */
public final class FlowStateJob extends SuspendLambda implements Function2, FlowCollector {
    public final Flow flow;
    public final MutableState state;
    public int label;

    public FlowStateJob(Flow flow, MutableState state, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // A fresh instance for each launch keeps label at 0, so every run of the effect starts the
        // collection anew.
        return new FlowStateJob(this.flow, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlowStateJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // This never suspends, so values are written as fast as the flow emits them.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label moves to 1 before collecting, so a resumption after suspension lands in
                // case 1 instead of collecting twice.
                this.label = 1;
                if (this.flow.collect(this, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This runs on resumption after the flow finished: a failure from collect is
                // rethrown here, and otherwise the job ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
