/*
 * Moves a marker on the navigation map by a long press and drag, read from the initial pointer
 * pass. invoke starts Loop, which waits for each event and passes it to onEvent. onEvent keeps a
 * small state across events (held marker, time and place of the press, lifted), finds the marker
 * under the press with markerAt and builds moved copies with placedAt. Both of those read the
 * map's latest state from current. release ends every drag, clears dragged and, if the marker was
 * moved, hands it to onMoved, which must be set before a drag can end with a move.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * The navigation map's marker drag, over the map's latest state (current): a finger held on a
 * marker (the nearest within 24 dp) for the long-press timeout lifts it, and moving then carries
 * it: dragged follows it (the marker at the finger's place, which the map shows in its stead) and
 * the events are taken in the initial pass, so the map neither pans nor takes a tap; letting go
 * hands the marker at its new place to onMoved (the map's latest). A finger that moves before the timeout pans the map
 * as ever, and one more finger puts the marker back.
 */
public final class MarkerDragGesture implements PointerInputEventHandler {
    /**
     * Read again on every lookup, so hit testing and placement use the map as it is now.
     */
    public final MutableState current;
    /**
     * Holds the marker at the finger's place while a drag runs, and null otherwise.
     */
    public final MutableState dragged;
    public Transform onMoved;
    /**
     * The marker under the current press, or null when the press missed every marker or has been
     * given to the map for panning.
     */
    private MapPoint held;
    private long downMillis;
    /**
     * The press position as a packed long, compared with later positions against the touch slop.
     */
    private long downPosition;
    /**
     * Turns true once the finger has moved past the slop after the long-press timeout; from then
     * on the events are consumed.
     */
    private boolean lifted;

    public MarkerDragGesture(MutableState current, MutableState dragged) {
        this.current = current;
        this.dragged = dragged;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        // Each run of the pointer block gets a new Loop with its state machine at the start.
        return scope.runPointerBlock(new Loop(this, null), continuation);
    }

    /** One event of the initial pass. */
    final void onEvent(AwaitPointerEventScope scope, PointerEvent event) {
        List changes = event.changes;
        // Any number of changes other than one, such as a second finger, ends the drag without a
        // move, and the marker shows at its stored place again.
        if (changes.size() != 1) {
            release(null);
            return;
        }
        PointerInputChange change = (PointerInputChange) changes.get(0);
        // A new press resets the state and looks up the marker under the finger; a press that
        // misses leaves held null, and the gesture then ignores the press.
        if (change.pressed && !change.previousPressed) {
            this.held = markerAt(scope, change.position);
            this.downMillis = change.uptimeMillis;
            this.downPosition = change.position;
            this.lifted = false;
        } else if (change.pressed && this.held != null) {
            if (!this.lifted) {
                boolean moved = Meters.length(Meters.minus(change.position, this.downPosition)) > scope.getViewConfiguration().getTouchSlop();
                // Moving past the slop before the timeout drops the marker, so the move goes on to
                // the map as a pan.
                if (moved && change.uptimeMillis - this.downMillis < scope.getViewConfiguration().getLongPressTimeoutMillis()) {
                    this.held = null;
                    return;
                }
                // A finger held still past the timeout is not lifted yet; the first move past the
                // slop after the timeout lifts it.
                this.lifted = moved;
            }
            if (this.lifted) {
                // Consuming in the initial pass keeps the map's own handlers from panning while
                // the marker is carried.
                change.consume();
                this.dragged.setValue(placedAt(scope, this.held, change.position));
            }
        } else if (!change.pressed && this.held != null) {
            if (this.lifted) {
                // The release is consumed only after a lift, so a plain tap on a marker still
                // reaches the map.
                change.consume();
            }
            release(this.lifted ? placedAt(scope, this.held, change.position) : null);
        }
    }

    /** The drag ends: moved (or nothing) goes to onMoved, and the map shows the stored markers again. */
    private void release(MapPoint moved) {
        // Clearing held and lifted means events after this one are ignored until the next press.
        this.held = null;
        this.lifted = false;
        this.dragged.setValue(null);
        if (moved != null) {
            this.onMoved.transform(moved);
        }
    }

    private Viewport viewport(AwaitPointerEventScope scope, MapState state) {
        // The size packs the width in the upper 32 bits and the height in the lower 32 bits.
        long size = scope.getSize();
        return MathUtils.cameraViewport(state.camera, state.fixLocal(), (float) (int) (size >> 32), (float) (int) size);
    }

    /** The marker nearest the position, within 24 dp, or null. */
    private MapPoint markerAt(AwaitPointerEventScope scope, long position) {
        MapState state = (MapState) this.current.getValue();
        // Without a local fix or loaded points, no marker can be placed on screen, so nothing is
        // held.
        if (state.fixLocal() == null || state.points == null) {
            return null;
        }
        Viewport viewport = viewport(scope, state);
        // The reach starts at 24 dp and shrinks to each hit's distance, so only closer markers, or
        // equally close later ones, replace the current choice. With markers at 40 and then 30
        // pixels inside the reach, the second is chosen.
        float reach = scope.toPx(24.0f);
        MapPoint nearest = null;
        for (Object element : state.points.points) {
            MapPoint point = (MapPoint) element;
            long onScreen = viewport.toScreen(GeoSupport.toLocal(state.origin, new GeoPoint(point.latitude, point.longitude)));
            float distance = Meters.length(Meters.minus(onScreen, position));
            if (distance <= reach) {
                nearest = point;
                reach = distance;
            }
        }
        return nearest;
    }

    /** The marker moved to the place under the position. */
    private MapPoint placedAt(AwaitPointerEventScope scope, MapPoint point, long position) {
        MapState state = (MapState) this.current.getValue();
        // The screen position goes back to local coordinates through the same viewport, then to a
        // geographic place relative to the map's origin.
        GeoPoint place = GeoMath.translate(state.origin, viewport(scope, state).toCoordinate(position));
        // Keeps the id and every other field and sets the update time to now, so the saved marker
        // replaces the stored one.
        return new MapPoint(point.id, point.name, point.description, point.colorIndex, point.shapeIndex, point.emoji, place.latitude, place.longitude,
                point.createdAtMillis, System.currentTimeMillis());
    }

    /** The awaiting block (AwaitPointerEventScope, continuation): each event of the initial pass to onEvent, until cancelled. */
    public static final class Loop extends ContinuationImpl implements Function2 {
        public final MarkerDragGesture handler;
        public AwaitPointerEventScope scope;
        public Object result;
        public int label;

        public Loop(MarkerDragGesture handler, Continuation completion) {
            super(completion);
            this.handler = handler;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Each invoke builds a fresh Loop with its own scope, so runs never share a label.
            Loop run = new Loop(this.handler, (Continuation) completion);
            run.scope = (AwaitPointerEventScope) scope;
            return run.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            while (true) {
                // Label 0 is the first entry and label 1 means a pointer event has arrived in
                // result; any other label cannot be resumed.
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        this.handler.onEvent(this.scope, (PointerEvent) result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                this.label = 1;
                // If the event is already there, the loop handles it right away without
                // suspending; otherwise the coroutine suspends and comes back through
                // invokeSuspend with the event.
                result = this.scope.awaitPointerEvent(Phase.Initial, this);
                if (result == suspended) {
                    return suspended;
                }
            }
        }
    }
}
