/*
 * Recognizes a tap-like gesture on two separate input paths, raw TouchChange lists in onTouchEvent
 * and PointerEvent changes in onPointerEvent, each tracking its own started change in
 * trackedChange or trackedSample. In the Main pass a down starts tracking and sets state to
 * "waiting", a pass in which every change is up completes it through onRecognized and
 * performAction, and a consumed change or one past the slop cancels it through resetRecognition.
 * In the Final pass a change consumed elsewhere cancels tracking, and "recognized" returns to
 * "idle", so it lasts only between the two passes of one event. Key events and detach reach
 * performAction and the reset directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class GestureRecognizerHandler extends Node2 {

    public PointerInputChange trackedSample;

    public TouchChange trackedChange;

    @Override
    public final void onCancel() {
        resetRecognition(true);
    }

    @Override
    public final void onTouchEvent(ArrayRef event, Phase phase) {
        ArrayList changes = (ArrayList) event.values;
        ensureInitialized();
        // The delegate is created once, on the first event that arrives while enabled; once
        // delegateNode is set it is not created again.
        if (enabled && delegateNode == null) {
            SharedCacheHolder holder = new SharedCacheHolder(this);
            delegate(holder);
            delegateNode = holder;
        }
        Phase mainPhase = Phase.Main;
        int index = 0;
        if (phase == mainPhase) {
            if (trackedChange == null) {
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    // Any change passing isStartHandleOnly starts tracking, but the change tracked
                    // and consumed is always the first in the list; it is consumed even while
                    // disabled, when only the state change and callback are skipped.
                    if (ComposeMapUtilsKt.isStartHandleOnly((TouchChange) changes.get(i))) {
                        TouchChange first = (TouchChange) changes.get(0);
                        first.consumed = true;
                        trackedChange = first;
                        if (enabled) {
                            state = "waiting";
                            onTouchStarted(first);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size = changes.size();
            int i = 0;
            while (i < size) {
                TouchChange change = (TouchChange) changes.get(i);
                // only released, unconsumed changes let the gesture complete
                if (!change.consumed && change.previousPressed && !change.pressed) {
                    i++;
                    continue;
                }
                // Reached at the first change that is not an unconsumed release; then every
                // change, not just that one, is checked. With slop 8 and the tracked change at
                // (0,0), a change at (6,8) is 10 away and cancels tracking.
                float slop = ((ViewConfiguration) FontFinder.current(this, LocalDensity.viewConfiguration)).getTouchSlop();
                int count = changes.size();
                for (int j = 0; j < count; j++) {
                    TouchChange other = (TouchChange) changes.get(j);
                    long position = other.position;
                    TouchChange tracked = trackedChange;
                    tracked.getClass();
                    boolean movedTooFar = Math.abs(Meters.length(Meters.minus(position, tracked.position))) > slop;
                    if (other.consumed || movedTooFar) {
                        resetRecognition(true);
                        return;
                    }
                }
                return;
            }
            ((TouchChange) changes.get(0)).consumed = true;
            // Reached only when every change is an unconsumed release, after the first change has
            // been consumed; trackedChange is cleared below whether or not the node is enabled.
            if (enabled) {
                state = "recognized";
                TouchChange tracked = trackedChange;
                tracked.getClass();
                onRecognized(tracked.position, true);
                performAction();
            }
            trackedChange = null;
            return;
        }
        if (phase == Phase.Final) {
            if (trackedChange != null) {
                int size = changes.size();
                for (; index < size; index++) {
                    TouchChange change = (TouchChange) changes.get(index);
                    // Comparison is by reference, so consumption of the tracked change itself does
                    // not cancel.
                    if (change.consumed && change != trackedChange) {
                        resetRecognition(true);
                        break;
                    }
                }
            }
            if (Objects2.areEqual(state, "recognized")) {
                state = "idle";
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, Phase phase, long bounds) {
        // The superclass handler runs first on every pass.
        super.onPointerEvent(pointerEvent, phase, bounds);
        if (phase == Phase.Main) {
            if (trackedSample != null) {
                List changes = pointerEvent.changes;
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    // only pointers that went up let the gesture complete
                    if (!FlowFactory.changedToUp((PointerInputChange) changes.get(i))) {
                        // The slop from slopFor(bounds) goes with bounds to isOutOfBounds; a
                        // consumed change or one outside that area cancels the pointer path.
                        long slop = slopFor(bounds);
                        int count = changes.size();
                        for (int j = 0; j < count; j++) {
                            PointerInputChange sample = (PointerInputChange) changes.get(j);
                            if (sample.isConsumed() || FlowFactory.isOutOfBounds(sample, bounds, slop)) {
                                resetRecognition(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerInputChange) changes.get(0)).consume();
                // As on the touch path, the first change has been consumed and trackedSample is
                // cleared even when disabled.
                if (enabled) {
                    state = "recognized";
                    PointerInputChange tracked = trackedSample;
                    tracked.getClass();
                    onRecognized(tracked.position, false);
                    performAction();
                }
                trackedSample = null;
                return;
            }
            // A new gesture starts only while no sample is tracked; the first change of a down
            // event is consumed and becomes the tracked sample.
            if (DelayUtilKt.isDownEvent(pointerEvent, true)) {
                PointerInputChange sample = (PointerInputChange) pointerEvent.changes.get(0);
                sample.consume();
                trackedSample = sample;
                if (enabled) {
                    state = "waiting";
                    onPointerStarted(sample);
                    return;
                }
            }
        } else if (phase == Phase.Final) {
            if (trackedSample != null) {
                List changes = pointerEvent.changes;
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    PointerInputChange sample = (PointerInputChange) changes.get(i);
                    if (sample.isConsumed() && sample != trackedSample) {
                        resetRecognition(false);
                        break;
                    }
                }
            }
            if (Objects2.areEqual(state, "recognized")) {
                state = "idle";
            }
        }
    }

    @Override
    public final boolean interceptKeyEvent(KeyEvent keyEvent) {
        // Returns false for every key event.
        return false;
    }

    @Override
    public final void handleKeyEvent(KeyEvent keyEvent) {
        // Runs the action for any key event received, without checking which key it is.
        performAction();
    }

    @Override
    public final void onDetach() {
        ContentSource source = this.interactionSource;
        if (source != null) {
            PressStarted current = press;
            // A cancel is emitted only when both an interaction source and an outstanding press
            // exist; press is cleared either way.
            if (current != null) {
                source.emit(new PressCancelled(current));
            }
        }
        press = null;
        // Passing false clears trackedSample.
        resetRecognition(false);
    }

    /**
     * touch selects which tracked field is cleared, true for trackedChange and false for
     * trackedSample; cancelGesture gets the same flag and state always ends as "idle".
     */
    public final void resetRecognition(boolean touch) {
        if (touch) {
            trackedChange = null;
        } else {
            trackedSample = null;
        }
        cancelGesture(touch);
        state = "idle";
    }

    public GestureRecognizerHandler(ContentSource interactionSource, boolean enabled, boolean option, String label, Position role, Function0 onClick) {
        super(interactionSource, enabled, option, label, role, onClick);
    }
}
