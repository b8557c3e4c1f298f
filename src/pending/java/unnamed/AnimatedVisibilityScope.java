package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityScope extends AnimationNode {
    public ViewFlow flow;
    public boolean visible;
    public Function3 enterTransition;
    public Function3 exitTransition;
    public boolean pending;

    public AnimatedVisibilityScope(Transform transform, boolean z, StateSource stateSource, Orientation orientation) {
        super(transform, z, stateSource, orientation);
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final void onEnd(EndEvent event) {
        // Exit work starts only while active and when a non-default exit transition is set; with
        // no orientation, nothing runs.
        if (this.active && !Intrinsics.areEqual(this.exitTransition, Transitions.DEFAULT_END)) {
            Orientation orientation = this.orientation;
            if (orientation != null) {
                // UNDISPATCHED starts the coroutine at once on the current thread up to its first
                // suspension.
                kotlinx.coroutines.BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ComposeFunction(this, event, orientation, null, 5));
            }
        }
    }

    @Override
    public final void onStartTime(long j) {
        // Enter work follows the same rule: active and a non-default enter transition, or nothing
        // happens.
        if (this.active && !Intrinsics.areEqual(this.enterTransition, Transitions.DEFAULT_START)) {
            kotlinx.coroutines.BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineTask(this, j, null));
        }
    }

    @Override
    public final Object applyTransition(Transition transition, Transition transition2) {
        Unit unit = Unit.INSTANCE;
        Orientation orientation = this.orientation;
        // With no orientation set, the transition is skipped and Unit is returned.
        if (orientation != null) {
            // A suspended marker must be passed straight up so the caller suspends too; any other
            // result ends in Unit.
            Object x = BuildersKt.withScope(new ResumableAction(this.flow, new ComposeFunction(transition, this, orientation, null, 4), null, 17), transition2);
            if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return x;
            }
        }
        return unit;
    }
}
