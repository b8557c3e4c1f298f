/*
 * A suspend lambda written out as a state machine, with label recording where it left off. The
 * code takes one path whatever the variant: it writes the step into the zoom state, publishes the
 * ticks, runs the animatable from 0 to 1, then clears the ticks and publishes the target.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas launched by the map, by variant. 16 settles the grid of a ZoomController on the
 * step its gesture ended nearest to: the step becomes the controller's, and while the progress
 * runs from 0 to 1 every tick's alpha moves from where it stood to 1 for that step and 0 for the
 * others (getTickValues blends them); then the ticks are dropped and the step is the target.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2 {
    public final int variant;
    public final ZoomController zoom;
    public final List ticks;
    public final PointOffset target;
    public int label;

    public CoroutineBlock(ZoomController zoom, List ticks, PointOffset target, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.zoom = zoom;
        this.ticks = ticks;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // create copies the captured values into a fresh instance whose label is 0, and invoke
        // always starts from such a copy.
        return new CoroutineBlock(this.zoom, this.ticks, this.target, completion, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoroutineBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ZoomController zoom = this.zoom;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The step's x goes into state at once, but targetFlow gets it only after the
                // animation, so the two differ while the animation runs.
                zoom.state.setFloatValue(this.target.x);
                zoom.valuesFlow.setValue(this.ticks);
                zoom.animatable.snapTo(this, Float.valueOf(0.0f));
                // label is set before the suspending call, so a resume lands in case 1.
                this.label = 1;
                // When animateToDefault finishes without suspending, the switch breaks straight to
                // the final writes; otherwise those writes run on resume, through case 1.
                if (Animatable.animateToDefault(zoom.animatable, Float.valueOf(1.0f), null, null, this, 6) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The ticks are cleared before the target is published, so by the time the target changes,
        // no ticks from the gesture remain.
        zoom.valuesFlow.setValue(null);
        zoom.targetFlow.setValue(Float.valueOf(this.target.x));
        return Unit.INSTANCE;
    }
}
