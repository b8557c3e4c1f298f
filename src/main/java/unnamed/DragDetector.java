/*
 * Keeps per-gesture state across pointer events: the tracked pointer id (-1 when idle), the down
 * position, the movement summed before the slop is passed, a dragging flag, and a velocity
 * estimator fed every position. Each Main-pass event does one of four things. It starts tracking
 * on a down, or switches to another finger that is still pressed, or ends the drag on the last up,
 * or measures the move against the slop and reports it. handOn climbs the layout tree to pass
 * leftover scroll outward, and onReset drops the gesture and reports a cancel only for a drag
 * already under way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Recognizes a drag on its layout: once the pointer that went down has moved past the touch slop
 * (along the orientation: 0 horizontal, 1 vertical, 2 in any direction) the drag starts, and
 * every later move is handed on and consumed, so that taps and drags of the nodes inside end.
 * onDragStart gets the down position (Meters); onDrag the movement (a Float along the axis, or
 * Meters for a free drag), the first one being what lies beyond the slop; onDragEnd the velocity
 * when the pointer goes up (Float or Meters, pixels per second); onDragCancel runs when the
 * gesture is taken away. Moves of other nodes' drags (consumed changes) are left alone.
 */
public final class DragDetector extends ModifierNode implements PointerHandler2 {
    public int orientation;
    public boolean enabled;
    public Function1 onDragStart;
    public Function1 onDrag;
    public Function1 onDragEnd;
    public Function0 onDragCancel;
    private final VelocityEstimator velocity = new VelocityEstimator();
    /**
     * A value of -1 means no gesture is tracked; any other value is the id of the pointer the drag
     * follows.
     */
    private long pointerId = -1;
    private long downPosition;
    /**
     * Holds the projected movement since the down, and is used only until the slop is passed.
     */
    private long totalMove;
    private boolean dragging;

    public DragDetector(int orientation, boolean enabled, Function1 onDragStart, Function1 onDrag, Function1 onDragEnd, Function0 onDragCancel) {
        this.orientation = orientation;
        this.enabled = enabled;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
    }

    @Override
    public void onPointerEvent(PointerEvent event, Phase pass, long bounds) {
        // Other passes are ignored, and so is a disabled detector. Disabling one mid-gesture
        // leaves its tracked id and dragging flag as they were.
        if (pass != Phase.Main || !this.enabled) {
            return;
        }
        // While nothing is tracked, only the first change that went down starts tracking. Moves
        // and ups of untracked pointers do nothing.
        if (this.pointerId == -1) {
            for (int i = 0; i < event.changes.size(); i++) {
                PointerInputChange change = (PointerInputChange) event.changes.get(i);
                // A node inside may take the down for its own tap: a drag starts all the same.
                if (change.changedToDownIgnoreConsumed()) {
                    this.pointerId = change.id;
                    this.downPosition = change.position;
                    this.totalMove = 0L;
                    this.dragging = false;
                    this.velocity.reset();
                    // The down position becomes the estimator's first sample, so the end velocity
                    // covers the whole gesture.
                    this.velocity.add(change.uptimeMillis, change.position);
                    return;
                }
            }
            return;
        }
        PointerInputChange tracked = null;
        for (int i = 0; i < event.changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) event.changes.get(i);
            if (change.id == this.pointerId) {
                tracked = change;
            }
        }
        // An event that lacks the tracked pointer changes nothing.
        if (tracked == null) {
            return;
        }
        if (!tracked.pressed) {
            // The drag goes on with another finger that is still down, if there is one.
            for (int i = 0; i < event.changes.size(); i++) {
                PointerInputChange change = (PointerInputChange) event.changes.get(i);
                if (change.pressed) {
                    this.pointerId = change.id;
                    return;
                }
            }
            // On the last finger up, a drag ends with the velocity estimated up to the maximum
            // fling velocity. A press that never passed the slop simply stops being tracked, and
            // no callback runs.
            if (this.dragging) {
                tracked.consume();
                long velocity = this.velocity.velocity(ModifierNode.requireOwner(this).viewConfiguration.getMaximumFlingVelocity());
                // State is cleared before onDragEnd runs, so the detector is idle even if the
                // callback throws, and the next down starts afresh.
                this.dragging = false;
                this.pointerId = -1;
                if (this.onDragEnd != null) {
                    this.onDragEnd.invoke(along(velocity));
                }
            } else {
                this.pointerId = -1;
            }
            return;
        }
        if (tracked.isConsumed() && !this.dragging) {
            // Something inside took this gesture for its own drag.
            this.pointerId = -1;
            return;
        }
        this.velocity.add(tracked.uptimeMillis, tracked.position);
        // The change is read ignoring consumption. Once the drag is this node's own, moves that
        // something else consumed still count.
        long move = project(tracked.positionChangeIgnoreConsumed());
        if (!this.dragging) {
            // Example, horizontal with a slop of 8: moves of 5 and 6 pixels sum to 11, which
            // passes the slop, so the drag starts on the second move.
            this.totalMove = Meters.plus(this.totalMove, move);
            float distance = Meters.length(this.totalMove);
            float slop = ModifierNode.requireOwner(this).viewConfiguration.getTouchSlop();
            // A move that exactly reaches the slop does not start the drag yet.
            if (distance <= slop) {
                return;
            }
            this.dragging = true;
            tracked.consume();
            if (this.onDragStart != null) {
                this.onDragStart.invoke(new Meters(this.downPosition));
            }
            // Only the part past the slop is reported. With a distance of 11 and a slop of 8, the
            // first onDrag gets 3/11 of the summed move, which is 3 pixels.
            long beyondSlop = Meters.times((distance - slop) / distance, this.totalMove);
            handOn(this.onDrag.invoke(along(beyondSlop)));
            return;
        }
        tracked.consume();
        // A move with nothing along the axis is consumed but not reported.
        if (move != 0L) {
            handOn(this.onDrag.invoke(along(move)));
        }
    }

    /**
     * What a scroll's drag left (ScrollModifiers.Drag, its content at its end) moves the nearest
     * scroll of the same axis around it, as Compose's nested scroll does: a card that scrolls
     * inside a scrolling page hands the page the rest of the finger's move.
     */
    private void handOn(Object left) {
        // Anything other than a non-zero Float, null included, stops the hand-on.
        if (!(left instanceof Float) || ((Float) left).floatValue() == 0.0f) {
            return;
        }
        // Searches outward from the parent layout, and within each layout through its node chain
        // from the head. The first scroll detector of the same orientation gets the leftover. What
        // it leaves is handed on again in turn, so one move can pass up through several nested
        // scrolls.
        for (LayoutNode layout = ModifierNode.requireLayoutNode(this).parent; layout != null; layout = layout.parent) {
            for (ModifierNode node = layout.nodes.head; node != null; node = node.child) {
                if (node instanceof DragDetector && ((DragDetector) node).onDrag instanceof ScrollModifiers.Drag
                        && ((DragDetector) node).orientation == this.orientation) {
                    ((DragDetector) node).handOn(((DragDetector) node).onDrag.invoke(left));
                    return;
                }
            }
        }
    }

    /** The movement with the off-axis part removed. */
    private long project(long move) {
        // Example, horizontal: a move of (4, 3) becomes (4, 0), so the slop, the drag amounts and
        // handOn count only x.
        if (this.orientation == 0) {
            return Meters.pack(Meters.x(move), 0.0f);
        }
        if (this.orientation == 1) {
            return Meters.pack(0.0f, Meters.y(move));
        }
        return move;
    }

    /** What the callbacks get: the amount along the axis, or the whole offset. */
    private Object along(long packed) {
        if (this.orientation == 0) {
            return Meters.x(packed);
        }
        if (this.orientation == 1) {
            return Meters.y(packed);
        }
        // An orientation of 2, or any value other than 0 and 1, gets the whole offset.
        return new Meters(packed);
    }

    /**
     * Reports the start of a drag at the position, as the coroutine CacheSyncJob kind 0 launches
     * for it does.
     */
    public final Object onEvent(CoroutineScope scope, PackedValue position) {
        // Unlike the pointer path, this leaves the tracked pointer and the dragging flag
        // unchanged.
        if (this.onDragStart != null) {
            this.onDragStart.invoke(new Meters(position.packed));
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onReset() {
        // The flag is read before it is cleared, so onDragCancel runs only for a drag that had
        // passed the slop, and a press still under the slop is dropped silently.
        boolean wasDragging = this.dragging;
        this.dragging = false;
        this.pointerId = -1;
        if (wasDragging && this.onDragCancel != null) {
            this.onDragCancel.invoke();
        }
    }

    @Override
    public void onDetach() {
        // Detaching in the middle of a drag reports a cancel through onReset.
        onReset();
    }
}
