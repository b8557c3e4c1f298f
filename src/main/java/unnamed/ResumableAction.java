package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A suspending effect of a screen, by kind. 10 (the sky map card): while the disk turns by itself
 * (first: the automatic turn, a state), its turn is copied into the hand turn (second: a float
 * state), so that fingers that take the disk over start from where it stands.
 */
public final class ResumableAction extends SuspendLambda implements Function2, FlowCollector {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public ResumableAction(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ResumableAction(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResumableAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((FloatStateHolder) this.second).setFloatValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.kind == 17) {
            return drag(result, suspended);
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // A null turn (the disk held by hand) is skipped: the hand turn stays as it is.
                if (FlowKt.filterNotNull(SnapshotFlows.snapshotFlow(new StateLambda(this.first, 8))).collect(this, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17, a draggable node's drag (AnimatedVisibilityScope.applyTransition): the node's state
     * (first, a ViewFlow) runs the drag block (second) with its drag scope, one drag at a time.
     */
    private Object drag(Object result, Object suspended) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (((ViewFlow) this.first).drag((Function2) this.second, this) == suspended) {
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
