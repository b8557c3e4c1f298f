/*
 * Shows a value copied from a source. refresh copies the source's current snapshot into stateValue
 * and clears any pending timed change. The flag state and the timer are kept next to the value for
 * the checks that decide whether it is out of date.
 */
package unnamed;

/**
 * A shown state that follows a source: it is out of date while the state shown differs from the
 * source's, while a timed change is pending, or while it is held by the flag (ConditionSupplier
 * kind 0); refresh takes the source's state up.
 */
public final class ConditionHost {
    public final MutableState stateValue;
    public final TreeBuilder source;
    public final Timer timer = new Timer();
    public final MutableState flag;

    public ConditionHost(TreeBuilder source) {
        this.source = source;
        // Starts out matching the source, so the value is not out of date before the first
        // refresh.
        this.stateValue = SnapshotMutableState.mutableStateOf(source.snapshot());
        this.flag = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    }

    /** The state shown becomes the source's, and any pending timed change is dropped. */
    public final Object refresh() {
        Object state = this.source.snapshot();
        this.stateValue.setValue(state);
        // Setting the start time to Long.MIN_VALUE marks no timed change as pending, as the Timer
        // describes.
        this.timer.startTime = Long.MIN_VALUE;
        return state;
    }

    /** When a timed change started, in nanoseconds; Long.MIN_VALUE while none is pending. */
    public static final class Timer {
        public long startTime = Long.MIN_VALUE;

        public final long pendingTime() {
            return this.startTime;
        }
    }
}
