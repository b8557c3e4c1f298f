/*
 * Keeps an int per snapshot as a chain of IntRecords headed by next: a read takes the record
 * readable in the current snapshot, and a write finds or makes a writable record under the global
 * lock and then reports the write. Writing the value already held does nothing, so no write is
 * reported for it. The other getters and the Object accessors all lead to the same read and write.
 */
package unnamed;

/**
 * The state that mutableIntStateOf makes: an int per snapshot, written only when it differs.
 */
public final class IntStateHolder implements MutableState, TrackedState, IntState, StakeSetter {
    public IntRecord next;

    /**
     * A new int state holding value, stored as the composer's remembered value at this call site
     * (the caller found none there): remember { mutableIntStateOf(value) }.
     */
    public static IntStateHolder rememberNew(int value, Composer composer) {
        IntStateHolder state = new IntStateHolder(value);
        composer.updateRememberedValue(state);
        return state;
    }

    public IntStateHolder(int value) {
        Snapshot snapshot = Snapshots.currentSnapshot();
        IntRecord record = new IntRecord(value, snapshot.getId());
        // Outside the root snapshot a second record, tagged PREEXISTING_ID, is chained behind the
        // first, so the chain also holds a version not tied to the creating snapshot's id.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new IntRecord(value, Snapshots.PREEXISTING_ID);
        }
        this.next = record;
    }

    public int getIntValue() {
        return ((IntRecord) Snapshots.readable(next, this)).value;
    }

    /** The value, under the name a counter's reader calls it by. */
    public int intValue() {
        return getIntValue();
    }

    /** The value under the name a notice card's swipe reads its width by (SwipeSettleAction). */
    public int value() {
        return getIntValue();
    }

    /** The value under the name a notice card's fade reads its width by (BranchingLambda 4). */
    @Override
    public int getSize() {
        return getIntValue();
    }

    public void setIntValue(int value) {
        IntRecord current = (IntRecord) Snapshots.current(next);
        // Comparing with the current record first means an unchanged value takes no lock, makes no
        // writable record and sends no write notification.
        if (current.value == value) {
            return;
        }
        Snapshot snapshot;
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            ((IntRecord) Snapshots.writableRecord(next, this, snapshot, current)).value = value;
        }
        // The write is reported after the lock is released, naming the snapshot that was current
        // when the record was written.
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Object value) {
        // Any Number is accepted and cut to an int by intValue, so 2.9 is stored as 2.
        setIntValue(((Number) value).intValue());
    }

    @Override
    public SnapshotRecord firstRecord() {
        return next;
    }

    @Override
    public void prependRecord(SnapshotRecord record) {
        next = (IntRecord) record;
    }

    @Override
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Two snapshots that wrote the same number agree; different numbers conflict.
        return ((IntRecord) current).value == ((IntRecord) applied).value ? current : null;
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + ((IntRecord) Snapshots.current(next)).value + ")@" + hashCode();
    }
}
