/*
 * Drag node that keeps its visibility flag, direction flag and start and stop callbacks in public
 * fields, and turns drag events into coroutines. Start and end events launch a CoroutineTask on
 * the node's scope only while attached, and only when the matching callback differs from the
 * Transitions default, so a node with default callbacks starts no work. applyTransition runs the
 * drag itself by wrapping the flow and a kind-4 CoroutineTask in a ResumableAction and awaiting it
 * through withScope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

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

    // The drag's settings as its bodies read them (DragNode, CoroutineTask 4, 5 and 27): pending is
    // the direction flag, exitTransition and enterTransition the stop and start callbacks.

    @Override
    public final boolean getReverseDirection() {
        return this.pending;
    }

    @Override
    public final Function3 getOnDragStopped() {
        return this.exitTransition;
    }

    @Override
    public final Function3 getOnDragStarted() {
        return this.enterTransition;
    }

    @Override
    public final void onEnd(EndEvent event) {
        if (this.isAttached && !Intrinsics.areEqual(this.exitTransition, Transitions.DEFAULT_END)) {
            Orientation orientation = this.orientation;
            if (orientation != null) {
                // UNDISPATCHED runs the task on the calling thread up to its first suspension.
                // With no orientation, the end event is dropped.
                kotlinx.coroutines.BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineTask(this, event, orientation, null, 5));
            }
        }
    }

    @Override
    public final void onStartTime(long j) {
        if (this.isAttached && !Intrinsics.areEqual(this.enterTransition, Transitions.DEFAULT_START)) {
            kotlinx.coroutines.BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineTask(this, j, null));
        }
    }

    @Override
    public final Object applyTransition(DragController transition, Continuation transition2) {
        Unit unit = Unit.INSTANCE;
        Orientation orientation = this.orientation;
        if (orientation != null) {
            Object x = BuildersKt.withScope(new ResumableAction(this.flow, new CoroutineTask(transition, this, orientation, null, 4), null, 17), transition2);
            // Passing the suspended marker up tells the caller to wait. Any other outcome, like a
            // null orientation, reports Unit.
            if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return x;
            }
        }
        return unit;
    }
}
