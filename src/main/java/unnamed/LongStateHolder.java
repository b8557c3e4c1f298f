/*
 * Keeps a chain of LongRecords headed by next. Reads pick the record the current snapshot can see,
 * and writes get or make a writable record under the snapshot lock. getValue and setValue box and
 * unbox through the long accessors. firstRecord and prependRecord let the snapshot system walk and
 * extend the chain.
 */
package unnamed;

/**
 * The state that mutableLongStateOf makes: a long per snapshot, written only when it differs.
 */
public final class LongStateHolder implements MutableState, TrackedState {
    public LongRecord next;

    public LongStateHolder(long value) {
        Snapshot snapshot = Snapshots.currentSnapshot();
        LongRecord record = new LongRecord(value, snapshot.getId());
        // When the state is made inside a nested snapshot, it also gets a record under the
        // preexisting id, so a snapshot that cannot see the creating snapshot still finds a value.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new LongRecord(value, Snapshots.PREEXISTING_ID);
        }
        this.next = record;
    }

    public long getLongValue() {
        return ((LongRecord) Snapshots.readable(next, this)).value;
    }

    /** The value, under the name the heading card reads it by. */
    public long longValue() {
        return getLongValue();
    }

    public void setLongValue(long value) {
        LongRecord current = (LongRecord) Snapshots.current(next);
        // A write of an equal value stops here: no record is made and no write is reported.
        if (current.value == value) {
            return;
        }
        Snapshot snapshot;
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            ((LongRecord) Snapshots.writableRecord(next, this, snapshot, current)).value = value;
        }
        // The write is reported only after the lock is released, once the new value is already in
        // its record.
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public Object getValue() {
        return getLongValue();
    }

    @Override
    public void setValue(Object value) {
        setLongValue(((Number) value).longValue());
    }

    @Override
    public SnapshotRecord firstRecord() {
        return next;
    }

    @Override
    public void prependRecord(SnapshotRecord record) {
        next = (LongRecord) record;
    }

    @Override
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Two snapshots that wrote the same number agree; different numbers conflict.
        return ((LongRecord) current).value == ((LongRecord) applied).value ? current : null;
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + ((LongRecord) Snapshots.current(next)).value + ")@" + hashCode();
    }
}
