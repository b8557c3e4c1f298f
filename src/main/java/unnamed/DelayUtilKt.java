/*
 * Gathers static pointer input helpers: isDownEvent tells whether an event is purely a press, and
 * runPointerHandler picks between tap detection beside a press action and the plain tap detector.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public final class DelayUtilKt {
    private DelayUtilKt() {
    }

    /**
     * Whether every pointer of the event has just gone down (and, when asked, no node took it).
     */
    public static boolean isDownEvent(PointerEvent event, boolean requireUnconsumed) {
        // An event with no changes is never a down event, so an empty list does not count as all
        // pointers down.
        if (event.changes.isEmpty()) {
            return false;
        }
        for (int i = 0; i < event.changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) event.changes.get(i);
            // With requireUnconsumed a change must have gone down and not been consumed; otherwise
            // consumption is ignored. One pointer that was already down makes the whole event
            // false.
            if (requireUnconsumed ? !change.changedToDown() : !change.changedToDownIgnoreConsumed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Detects taps in a pointer input handler (Compose's detectTapGestures in its compiled form,
     * which dropped onDoubleTap: none of its callers gives one). A set bit of mask leaves that
     * callback at none: 1 onDoubleTap, 2 onLongPress, 4 onPress. With a press action (a PressAction,
     * told of each press and able to wait for its end) the taps are detected beside it in a scope of
     * their own (detectTapAndPress, TaskScopedBlock kind 0).
     */
    public static Object runPointerHandler(PointerScope scope, kotlin.jvm.functions.Function1 onLongPress, Object onPress,
            kotlin.jvm.functions.Function1 onTap, kotlin.coroutines.Continuation continuation, int mask) {
        // Bit 4 drops onPress even when one is passed; mask 6, for example, drops both onPress and
        // onLongPress.
        PressAction pressAction = (mask & 4) != 0 ? null : (PressAction) onPress;
        if (pressAction != null) {
            return BuildersKt.withScope(new TaskScopedBlock(scope, onTap, pressAction, new StateTracker(), null, 0), continuation);
        }
        // The second argument is always null whatever mask holds, and onLongPress is passed unless
        // bit 2 is set.
        return TapGesturesKt.detectTaps(scope, null, (mask & 2) != 0 ? null : onLongPress, onTap, continuation);
    }
}
