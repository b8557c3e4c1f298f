/*
 * One coroutine body class serves several effects, and kind chooses which one runs. invokeSuspend
 * sends kinds 17, 14 and 12 to their own paths and runs every other kind as the copy of an
 * automatic turn into a hand turn. first and second hold the inputs, which each kind casts to its
 * own types, and label records where a suspended run picks up again. Each run starts from invoke,
 * which builds a fresh copy through create, so label begins at 0. The instance is also the
 * FlowCollector of its own collect, and emit writes each value into second.
 */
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
 * state), so that fingers that take the disk over start from where it stands. 12 and 14 are
 * ContourRefreshCoroutine's steps: 12 waits until the view (first, a ChartState) is laid out, 14
 * gives the outlines of the series (second) on it.
 */
public final class ResumableAction extends SuspendLambda implements Function2, FlowCollector {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public ResumableAction(Object first, Object second, Continuation completion, int kind) {
        // Arity 2 matches Function2, because invoke takes the scope and the completion.
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Only first, second and kind are copied, and the value argument is dropped, so the copy's
        // label starts at 0.
        return new ResumableAction(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is ignored, and the fresh copy runs with Unit as its first result, so each
        // invoke starts a new state machine.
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
        if (this.kind == 14) {
            ResultKt.throwOnFailure(result);
            // Kind 14 never suspends: it returns the outlines straight away and never touches
            // label.
            return ((ChartState) this.first).contoursOf((PointSeries) this.second);
        }
        if (this.kind == 12) {
            return awaitLaidOut(result, suspended);
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label is set before collect, so a resume after a suspension enters case 1, which
                // only checks the result.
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
                // The block in second runs inside ViewFlow.drag with this as its continuation; if
                // drag suspends, the resume lands in case 1.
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

    /** Kind 12: suspends until the view's scale is set, which happens once the view is laid out. */
    private Object awaitLaidOut(Object result, Object suspended) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ChartState chart = (ChartState) this.first;
                this.label = 1;
                // first completes on the first scale above zero. A scale of 0 keeps it waiting,
                // and 1.5 lets it finish. The predicate never suspends and ignores its
                // continuation.
                if (FlowKt.first(SnapshotFlows.snapshotFlow(() -> Float.valueOf(chart.scale.getFloatValue())),
                        (scale, predicateContinuation) -> Boolean.valueOf(((Float) scale).floatValue() > 0.0f), this) == suspended) {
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
