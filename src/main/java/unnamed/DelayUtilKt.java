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
        if (event.changes.isEmpty()) {
            return false;
        }
        for (int i = 0; i < event.changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) event.changes.get(i);
            if (requireUnconsumed ? !change.changedToDown() : !change.changedToDownIgnoreConsumed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Detects taps in a pointer input handler (TapGesturesKt.detectTaps). A set bit of mask leaves
     * that callback at none: 1 onDoubleTap, 2 onLongPress, 4 onPress, which this detector does not
     * report apart from the tap.
     */
    public static Object runPointerHandler(PointerScope scope, kotlin.jvm.functions.Function1 onDoubleTap, kotlin.jvm.functions.Function1 onLongPress,
            kotlin.jvm.functions.Function1 onTap, kotlin.coroutines.Continuation continuation, int mask) {
        return TapGesturesKt.detectTaps(scope, (mask & 1) != 0 ? null : onDoubleTap, (mask & 2) != 0 ? null : onLongPress, onTap, continuation);
    }
}
