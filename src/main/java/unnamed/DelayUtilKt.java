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
}
