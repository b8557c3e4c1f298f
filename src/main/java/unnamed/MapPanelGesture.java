/*
 * Routes pointer input for the navigation map through one class that plays three roles, chosen by
 * constructor: the tap recognizer (kind 0), a holder of the drawn line's callbacks that the
 * recognizer reads through taps, and the editor's drag loop (kind 1). invoke starts GestureLoop,
 * which either feeds each main-pass event to onEvent or runs routeUpdateCoroutine press after
 * press. onEvent follows one press in downPosition, tracking and pressNode and schedules run for
 * the long-press timeout. Letting go while still tracking calls tapped, which tries drawTap and
 * lineTap before falling back to StakeUpdateFunction. The pending hold is removed once tracking
 * ends, and run rechecks tracking before acting.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The navigation map's pointer handlers, by kind, over the map's latest state (the holder the host
 * writes on every composition). 0: a tap (a press let go within the touch slop, one finger) is the
 * first commit's map tap, StakeUpdateFunction (its default case), made at the tap over the map's
 * size then and the host's holders of its callbacks: a marker within 24 dp, else a contour's line or
 * the inside of a closed one; on the contour editor's snapshot an edge's new corner, a corner placed
 * where the tap was or on a contour it snaps to, a tap off a closed line. While a line is drawn
 * (appendVertex given, the state has the editor's snapshot) the taps the line's own rules take come
 * first: on one of its vertices or on a marker to lineTap (the point exactly, with what it stands
 * on), on the "You" point (the fix) to onFix. The tap handler reads the line's callbacks from the
 * handler made with them last (taps' value), so that it need not start anew with each composition,
 * which would lose a tap under way. 1: the contour editor's drag (routeUpdateCoroutine), run for one
 * press after another: a press on a vertex or an edge's handle drags it, snapping to markers, edges
 * and guides, with the editor's callbacks. A tap's press held still for the long-press timeout while a
 * line is edited is no tap: it is the line's hold (run).
 */
public final class MapPanelGesture implements PointerInputEventHandler, Runnable {
    /**
     * All three roles share this holder, and every method reads its value at the moment of use.
     */
    public final MutableState current;
    /**
     * This and the next four fields are the editor drag's callbacks, handed unchanged to
     * routeUpdateCoroutine; the other two constructors leave them null.
     */
    public final Function0 rememberStep;
    public final Function2 addVertex;
    public final Function0 commitDrag;
    public final Function4 moveVertex;
    public final Function0 onSnap;
    /**
     * Selects GestureLoop's branch: 0 awaits main-pass events for taps, and any other value runs
     * the drag.
     */
    public final int kind;
    /**
     * Set only by the callback-holder constructor; drawTap is called on the latest holder, so
     * these are read from it, not from the tap handler.
     */
    public final Function2 appendVertex;
    public final Function2 onFix;
    /** The handler made with the latest line callbacks (MapPanelGesture), or null: this one's own. */
    public final MutableState taps;
    /** The map tap's holders (StakeUpdateFunction's): the item tap it put off, and the callbacks. */
    public final MutableValue pendingTap;
    /**
     * This and the fields below are passed through to StakeUpdateFunction for every tap the drawn
     * line does not take.
     */
    public final CoroutineScope taskScope;
    public final Density density;
    public final MutableValue onDismiss;
    public final MutableValue onClearSelection;
    public final MutableValue onPointTap;
    public final MutableValue onSegmentTap;
    public final MutableValue onItemTap;
    public final MutableValue onOutsideTap;
    public final MutableValue onLinkTap;
    /**
     * Packed position of the latest new press; both the slop test and the hold measure from it.
     */
    private long downPosition;
    /**
     * True while the current press can still become a tap: one finger, unconsumed, within the
     * slop, and no hold fired yet.
     */
    private boolean tracking;
    /** The node of the press followed: its view times the hold, and the hold reads its size. */
    private PointerInputNode pressNode;

    /** The editor's drag (kind 1). */
    public MapPanelGesture(MutableState current, Function0 rememberStep, Function2 addVertex, Function0 commitDrag, Function4 moveVertex,
            Function0 onSnap, int kind) {
        this(current, rememberStep, addVertex, commitDrag, moveVertex, onSnap, kind, null, null, null, null, null, null, null, null, null, null,
                null, null, null);
    }

    /** The callbacks of a line being drawn, as the tap handler reads them (taps). */
    public MapPanelGesture(MutableState current, Function2 appendVertex, Function2 onFix) {
        this(current, null, null, null, null, null, 0, appendVertex, onFix, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The tap handler (kind 0) over the line's latest callbacks (taps) and the map tap's holders. */
    public MapPanelGesture(MutableState current, MutableState taps, MutableValue pendingTap, CoroutineScope taskScope, Density density,
            MutableValue onDismiss, MutableValue onClearSelection, MutableValue onPointTap, MutableValue onSegmentTap, MutableValue onItemTap,
            MutableValue onOutsideTap, MutableValue onLinkTap) {
        this(current, null, null, null, null, null, 0, null, null, taps, pendingTap, taskScope, density, onDismiss, onClearSelection,
                onPointTap, onSegmentTap, onItemTap, onOutsideTap, onLinkTap);
    }

    /**
     * Every role goes through here; fields a role does not use stay null, and the two non-drag
     * roles pass kind 0.
     */
    private MapPanelGesture(MutableState current, Function0 rememberStep, Function2 addVertex, Function0 commitDrag, Function4 moveVertex,
            Function0 onSnap, int kind, Function2 appendVertex, Function2 onFix, MutableState taps, MutableValue pendingTap,
            CoroutineScope taskScope, Density density, MutableValue onDismiss, MutableValue onClearSelection, MutableValue onPointTap,
            MutableValue onSegmentTap, MutableValue onItemTap, MutableValue onOutsideTap, MutableValue onLinkTap) {
        this.current = current;
        this.rememberStep = rememberStep;
        this.addVertex = addVertex;
        this.commitDrag = commitDrag;
        this.moveVertex = moveVertex;
        this.onSnap = onSnap;
        this.kind = kind;
        this.appendVertex = appendVertex;
        this.onFix = onFix;
        this.taps = taps;
        this.pendingTap = pendingTap;
        this.taskScope = taskScope;
        this.density = density;
        this.onDismiss = onDismiss;
        this.onClearSelection = onClearSelection;
        this.onPointTap = onPointTap;
        this.onSegmentTap = onSegmentTap;
        this.onItemTap = onItemTap;
        this.onOutsideTap = onOutsideTap;
        this.onLinkTap = onLinkTap;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        // The GestureLoop passed here only serves as a factory: its invoke makes a fresh loop
        // bound to the scope and continuation that runPointerBlock supplies.
        return scope.runPointerBlock(new GestureLoop(this, null), continuation);
    }

    /** Follows one event of the main pass for a tap; let go within the slop, it picks a marker. */
    final void onEvent(AwaitPointerEventScope scope, PointerEvent event) {
        List changes = event.changes;
        // Fingers down are counted for the whole event first, so a press that starts alongside
        // another finger is never tracked.
        int pressed = 0;
        for (Object item : changes) {
            if (((PointerInputChange) item).pressed) {
                pressed++;
            }
        }
        for (Object item : changes) {
            PointerInputChange change = (PointerInputChange) item;
            // A fresh press (down now, up before) restarts tracking and the hold timer, even if an
            // earlier press was still being followed.
            if (change.pressed && !change.previousPressed) {
                this.downPosition = change.position;
                this.tracking = pressed == 1;
                this.pressNode = ((PointerInputNode.AwaitScope) scope).node;
                // Posting this object as a Runnable schedules run after the long-press timeout on
                // the node's owner; it is removed below once tracking stops.
                ModifierNode.requireOwner(this.pressNode).postDelayed(this, scope.getViewConfiguration().getLongPressTimeoutMillis());
            } else if (change.pressed) {
                // A second finger, a consumer further in, or movement past the touch slop from
                // downPosition ends the tap; e.g. with a slop of 8 px, a move 6 px right and 6 px
                // down is about 8.5 px away and cancels it.
                if (pressed > 1 || change.isConsumed()
                        || Meters.length(Meters.minus(change.position, this.downPosition)) > scope.getViewConfiguration().getTouchSlop()) {
                    this.tracking = false;
                }
            } else if (change.previousPressed && this.tracking) {
                this.tracking = false;
                if (!change.isConsumed() && tapped(scope, change.position)) {
                    change.consume();
                }
            }
        }
        // Whenever the press is no longer a tap candidate, including after a release, the pending
        // hold is cancelled, so a hold scheduled for an earlier press cannot fire while a later
        // one is tracked.
        if (!this.tracking && this.pressNode != null) {
            ModifierNode.requireOwner(this.pressNode).removeCallbacks(this);
        }
    }

    /**
     * The press followed is held still for the long-press timeout. While a line is edited (the state
     * has the editor's snapshot) this is the first commit's hold on it (PointerInputHandler): an end of the
     * line under it is picked, with the long-press haptic, and the press is no tap, so a hold on the
     * first end never closes the line. Elsewhere the press goes on to be a tap when let go.
     */
    @Override
    public void run() {
        MapState state = (MapState) this.current.getValue();
        // tracking is rechecked because the press may have moved, lifted or gained a finger since
        // the timer was posted; clearing it before the hold makes the coming release skip tapped.
        if (this.tracking && state.routeSnapshot != null) {
            this.tracking = false;
            ((ContourEditorAction) state.routeSnapshot).hold(this.pressNode).transform(new Meters(this.downPosition));
        }
    }

    /**
     * While a line is drawn, the line's own taps (drawTap); every other tap goes to the map tap,
     * StakeUpdateFunction's default case, over the map's size now. Whether the line took it.
     */
    private boolean tapped(AwaitPointerEventScope scope, long position) {
        MapState state = (MapState) this.current.getValue();
        MapPanelGesture callbacks = (MapPanelGesture) this.taps.getValue();
        // The size packs the width in the high 32 bits and the height in the low 32; both go to
        // the snapshot as floats, e.g. a 1080 by 1920 canvas asks for (1080f, 1920f).
        long size = scope.getSize();
        // The line's rules apply only with a fix, an appendVertex on the latest holder and an
        // editor snapshot; the reach is 24 dp converted to pixels.
        if (state.location != null && callbacks.appendVertex != null && state.routeSnapshot != null
                && callbacks.drawTap(state, (RouteSnapshot) state.routeSnapshot.invoke(Float.valueOf((int) (size >> 32)), Float.valueOf((int) size)),
                        scope.toPx(24.0f), position)) {
            return true;
        }
        // A new StakeUpdateFunction is built per tap, so it takes the canvas size, density and
        // holders as they are at this tap.
        new StakeUpdateFunction(new PackedSize(size, this.density.getDensity()), this.pendingTap, this.taskScope, this.density, this.current,
                this.onDismiss, this.onClearSelection, this.onPointTap, this.onSegmentTap, this.onItemTap, this.onOutsideTap, this.onLinkTap)
                .transform(new Meters(position));
        // Returning false leaves the release unconsumed even though the map tap handled it.
        return false;
    }

    /**
     * A tap while a line is drawn, on the snapshot of the map now, where the line's own rules take
     * it: the line's vertex nearest within reach, else the marker nearest, else the fix; whether it
     * was one of them (an edge, a closed line's outside, free ground are the map tap's).
     */
    private boolean drawTap(MapState state, RouteSnapshot snapshot, float reach, long position) {
        // Vertices are tried first, so a vertex lying on a marker is picked as that vertex, with
        // its own coordinates and kind.
        Integer vertex = snapshot.nearestPlaceIndex(reach, position);
        if (vertex != null) {
            ChainVertex hit = (ChainVertex) snapshot.chain.vertices.get(vertex.intValue());
            lineTap(state.line, hit.coordinates, hit.kind, this.appendVertex);
            return true;
        }
        MapPoint nearest = null;
        // Starting from reach keeps markers beyond it out; because the test is <=, a later marker
        // at an equal distance replaces an earlier one.
        float nearestDistance = reach;
        if (state.points != null) {
            for (Object element : state.points.points) {
                MapPoint point = (MapPoint) element;
                // timeOf maps the marker's latitude and longitude to a packed position comparable
                // with the tap.
                float distance = Meters.length(Meters.minus(snapshot.timeOf(new GeoPoint(point.latitude, point.longitude)), position));
                if (distance <= nearestDistance) {
                    nearest = point;
                    nearestDistance = distance;
                }
            }
        }
        if (nearest != null) {
            // The marker is handed on at its exact coordinates, tagged with a Waypoint carrying
            // its id, so lineTap can match it against existing vertices.
            lineTap(state.line, new GeoPoint(nearest.latitude, nearest.longitude), new Waypoint(nearest.id, false), this.appendVertex);
            return true;
        }
        // The fix is tested last, so a vertex or marker within reach of the "You" point wins;
        // onFix gets the fix position and null.
        if (Meters.length(Meters.minus(snapshot.timeOf(state.location.position), position)) <= reach && this.onFix != null) {
            this.onFix.invoke(state.location.position, null);
            return true;
        }
        return false;
    }

    /**
     * A tap on the line being drawn (editor) at point, snapped to what it stands on (kind: a marker, a
     * Waypoint, or null for free ground): on the line's other end it closes a line that can close, on
     * another of its vertices it picks that vertex (a picked one, or the growing end, taps free),
     * elsewhere it hands the point to append (the editor's CompositeAction 1: a corner at the end the
     * line grows from). A closed line takes no corner.
     */
    public static void lineTap(RouteEditor editor, GeoPoint point, JoinSeparator kind, Function2 append) {
        OutlineChain chain = editor.chain();
        List vertices = chain.vertices;
        int hit = -1;
        // Matching uses equals on the coordinates, and the loop stops at the first equal vertex.
        for (int index = 0; index < vertices.size() && hit < 0; index++) {
            if (((ChainVertex) vertices.get(index)).coordinates.equals(point)) {
                hit = index;
            }
        }
        Integer fixedEnd = chain.getFixedEndIndex();
        Integer growthEnd = chain.getGrowthIndex();
        // Closing needs a hit on the fixed end of a line that canClose; the selection and status
        // are cleared before the chain is replaced by the closed copy.
        if (hit >= 0 && fixedEnd != null && hit == fixedEnd.intValue() && chain.canClose()) {
            editor.selectedIndex.setValue(null);
            editor.status.setValue(null);
            editor.setChain(OutlineChain.copy(chain, null, true, false, null, 13));
        } else if (hit >= 0) {
            // A second tap on the selected vertex, or any tap on the growing end, clears the
            // selection; e.g. with vertex 2 selected, tapping 2 deselects it, while tapping 3
            // selects 3 with a NodeSelected status.
            boolean again = Integer.valueOf(hit).equals(editor.selectedIndex.getValue()) || growthEnd != null && hit == growthEnd.intValue();
            editor.selectedIndex.setValue(again ? null : Integer.valueOf(hit));
            editor.status.setValue(again ? null : new NodeSelected(((ChainVertex) vertices.get(hit)).getId(), hit));
        } else {
            editor.selectedIndex.setValue(null);
            editor.status.setValue(null);
            // The selection is cleared even on a closed line, where the point is not appended.
            if (!chain.closed) {
                append.invoke(point, kind);
            }
        }
    }

    /** The contour editor's snapshot for the canvas's size, or null while no contour is edited. */
    final Function2 snapshotSupplier() {
        return ((MapState) this.current.getValue()).routeSnapshot;
    }

    /**
     * The awaiting block (AwaitPointerEventScope, continuation). Kind 0 hands each event of the
     * main pass to onEvent; kind 1 runs the editor's drag for each press in turn. Both run until
     * the pointer input is cancelled.
     */
    public static final class GestureLoop extends ContinuationImpl implements Function2 {
        public final MapPanelGesture handler;
        /**
         * Set only by invoke, before invokeSuspend first runs.
         */
        public AwaitPointerEventScope scope;
        public Object result;
        /**
         * Records which suspension the next resume returns from: 1 after awaitPointerEvent, 2
         * after a drag press, 0 on the first run.
         */
        public int label;

        public GestureLoop(MapPanelGesture handler, Continuation completion) {
            super(completion);
            this.handler = handler;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Each start makes a fresh loop, so label and scope are never shared between runs.
            GestureLoop run = new GestureLoop(this.handler, (Continuation) completion);
            run.scope = (AwaitPointerEventScope) scope;
            return run.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            MapPanelGesture handler = this.handler;
            while (true) {
                // Every valid branch falls through to start the next wait, so the loop leaves only
                // by suspending or by an exception out of throwOnFailure.
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        // In kind 0 the resumed result is the awaited PointerEvent.
                        handler.onEvent(this.scope, (PointerEvent) result);
                        break;
                    case 2:
                        // One press of the editor's drag is over; the next one starts.
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                if (handler.kind == 0) {
                    this.label = 1;
                    result = this.scope.awaitPointerEvent(Phase.Main, this);
                } else {
                    this.label = 2;
                    // A new SnapshotRequest per press reads the editor's supplier when the drag
                    // asks, not when the loop started.
                    result = RouteUpdateCoroutineKt.routeUpdateCoroutine(this.scope, handler.rememberStep, handler.addVertex,
                            handler.commitDrag, new SnapshotRequest(handler), handler.moveVertex, handler.onSnap, this);
                }
                // A call that completes without suspending sends the loop round at once with its
                // result, as a resume would.
                if (result == suspended) {
                    return suspended;
                }
            }
        }
    }

    /** The drag's snapshot request (width, height): the editor's supplier as it is now. */
    public static final class SnapshotRequest implements Function2 {
        public final MapPanelGesture handler;

        public SnapshotRequest(MapPanelGesture handler) {
            this.handler = handler;
        }

        @Override
        public Object invoke(Object width, Object height) {
            Function2 supplier = this.handler.snapshotSupplier();
            // With no contour edited the drag gets null instead of a snapshot.
            return supplier != null ? supplier.invoke(width, height) : null;
        }
    }
}
