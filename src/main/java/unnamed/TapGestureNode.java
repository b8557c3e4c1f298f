/*
 * Runs a per-pointer state machine inside pointer events. A down in the main pass starts tracking
 * one pointer id, and later events are matched to that id until it goes up, is consumed, leaves
 * the bounds or the node resets. Timed outcomes go through a main-looper Handler: one posted
 * runnable fires the long press, and another turns a lone first tap into onTap when no second tap
 * comes. endPress clears the per-press state and the long-press timer, and onReset also drops any
 * pending double tap. onDetach does the same, so no runnable fires after the node is gone.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

/**
 * Recognizes taps on its layout: onPress when a pointer goes down, onLongPress when it stays down
 * for the long-press timeout, onTap when it goes up inside the layout, and, when onDoubleTap is
 * set, onDoubleTap for a second tap within the double-tap timeout (the first tap then waits that
 * long before it counts as a tap). A gesture another node consumed, or that left the layout, is
 * dropped. Positions are handed over as Meters in the layout's space.
 */
public final class TapGestureNode extends ModifierNode implements PointerHandler2 {
    public Function1 onTap;
    public Function1 onDoubleTap;
    public Function1 onLongPress;
    public Function1 onPress;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no pointer is tracked; every branch of the state machine tests this first, so
     * endPress must restore it.
     */
    private long pointerId = -1;
    /**
     * Kept because the long-press runnable fires with no event at hand and needs the down's
     * position.
     */
    private long downPosition;
    /** The event the tracked pointer went down in: its consumption is this node's own. */
    private PointerEvent downEvent;
    private boolean longPressed;
    /**
     * True between a first tap and either its second tap or the double-tap timeout; tapped never
     * sets it while onDoubleTap is null.
     */
    private boolean awaitingSecondTap;
    private long firstTapPosition;
    private final Runnable longPressTimeout = new Runnable() {
        @Override
        public void run() {
            // The press may have ended by the time this runs, so tracking must still be on.
            // Setting longPressed makes the later release count as no tap.
            if (TapGestureNode.this.pointerId != -1 && TapGestureNode.this.onLongPress != null) {
                TapGestureNode.this.longPressed = true;
                TapGestureNode.this.onLongPress.invoke(new Meters(TapGestureNode.this.downPosition));
            }
        }
    };
    private final Runnable doubleTapTimeout = new Runnable() {
        @Override
        public void run() {
            // Only this timeout path turns a waiting first tap into onTap, reported at the first
            // tap's position.
            if (TapGestureNode.this.awaitingSecondTap) {
                TapGestureNode.this.awaitingSecondTap = false;
                if (TapGestureNode.this.onTap != null) {
                    TapGestureNode.this.onTap.invoke(new Meters(TapGestureNode.this.firstTapPosition));
                }
            }
        }
    };

    public TapGestureNode(Function1 onTap, Function1 onDoubleTap, Function1 onLongPress, Function1 onPress) {
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onLongPress = onLongPress;
        this.onPress = onPress;
    }

    @Override
    public void onPointerEvent(PointerEvent event, Phase pass, long bounds) {
        // Downs, releases and the tap decision happen in the main pass; the final pass only
        // watches for other nodes consuming the tracked pointer.
        if (pass == Phase.Main) {
            if (this.pointerId == -1) {
                // A new press is accepted only while idle, and only its first change is tracked;
                // consuming that change claims the gesture.
                if (DelayUtilKt.isDownEvent(event, true)) {
                    PointerInputChange down = (PointerInputChange) event.changes.get(0);
                    down.consume();
                    // Kept so the final pass can skip the down event, whose consumption is this
                    // node's own doing.
                    this.downEvent = event;
                    this.pointerId = down.id;
                    this.downPosition = down.position;
                    this.longPressed = false;
                    if (this.onPress != null) {
                        this.onPress.invoke(new Meters(down.position));
                    }
                    if (this.onLongPress != null) {
                        // Scheduled only when someone listens for long presses; the delay comes
                        // from the owner's view configuration.
                        this.handler.postDelayed(this.longPressTimeout, ModifierNode.requireOwner(this).viewConfiguration.getLongPressTimeoutMillis());
                    }
                }
                // While idle, any event that is not a new press is ignored.
                return;
            }
            PointerInputChange tracked = find(event);
            // An event that lacks the tracked pointer leaves the state unchanged.
            if (tracked == null) {
                return;
            }
            if (tracked.changedToUp()) {
                tracked.consume();
                // Read before endPress clears it, so a release that ends a long press is not also
                // a tap.
                boolean wasLongPress = this.longPressed;
                endPress();
                if (!wasLongPress) {
                    tapped(tracked.position);
                }
            } else if (tracked.isConsumed() || tracked.isOutOfBounds(bounds, 0L)) {
                // Consumed by another node, or moved outside the bounds with no extra margin: the
                // press is dropped and no tap fires.
                endPress();
            } else if (this.longPressed) {
                // After a long press the rest of the gesture belongs to it.
                tracked.consume();
            }
        } else if (pass == Phase.Final && this.pointerId != -1 && event != this.downEvent) {
            PointerInputChange tracked = find(event);
            // A long press that has already fired keeps its claim even if another node consumes
            // the pointer later.
            if (tracked != null && tracked.pressed && tracked.isConsumed() && !this.longPressed) {
                // A node outside this one took the gesture after this node saw it.
                endPress();
            }
        }
    }

    /**
     * A linear search by pointer id; returns null when the tracked pointer is not in this event.
     */
    private PointerInputChange find(PointerEvent event) {
        for (int i = 0; i < event.changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) event.changes.get(i);
            if (change.id == this.pointerId) {
                return change;
            }
        }
        return null;
    }

    private void tapped(long position) {
        // Without a double-tap listener every tap fires at once. With one, a first tap waits, and
        // a second tap within the timeout fires onDoubleTap instead, at the second tap's position.
        if (this.onDoubleTap == null) {
            if (this.onTap != null) {
                this.onTap.invoke(new Meters(position));
            }
            return;
        }
        if (this.awaitingSecondTap) {
            this.awaitingSecondTap = false;
            // Cancels the pending timeout so the first tap never also fires as onTap.
            this.handler.removeCallbacks(this.doubleTapTimeout);
            this.onDoubleTap.invoke(new Meters(position));
            return;
        }
        this.awaitingSecondTap = true;
        this.firstTapPosition = position;
        // For example, with the first release at time t and a timeout T, a second release before t
        // + T fires onDoubleTap; otherwise the runnable fires onTap at the first position.
        this.handler.postDelayed(this.doubleTapTimeout, ModifierNode.requireOwner(this).viewConfiguration.getDoubleTapTimeoutMillis());
    }

    private void endPress() {
        this.pointerId = -1;
        this.longPressed = false;
        // Removing the runnable does nothing when none is posted, so endPress can run in any
        // state.
        this.handler.removeCallbacks(this.longPressTimeout);
    }

    @Override
    public void onReset() {
        endPress();
        // Beyond endPress, this also forgets a waiting first tap, so neither onTap nor onDoubleTap
        // fires after a reset.
        this.awaitingSecondTap = false;
        this.handler.removeCallbacks(this.doubleTapTimeout);
    }

    @Override
    public void onDetach() {
        // Detaching cancels both timers, so no callback runs on a node that has left the tree.
        onReset();
    }
}
