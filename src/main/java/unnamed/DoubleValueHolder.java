/*
 * Keeps a chain of DoubleRecord versions headed by next. A read asks Snapshots.readable to pick
 * the version the current snapshot may see. A write compares against the current record, then
 * takes Snapshots.lock to get a writable record in the current snapshot, and notifies after
 * releasing it. firstRecord, prependRecord and mergeRecords let the snapshot system walk the
 * chain, add versions to it and settle concurrent writes.
 */
package unnamed;

/**
 * The state that mutableDoubleStateOf makes: a double per snapshot, written only when it differs.
 * The live track's distance and speeds are kept in these, so the screens that read them follow
 * each new point.
 */
public final class DoubleValueHolder implements MutableState, TrackedState {
    public DoubleRecord next;

    public DoubleValueHolder(double value) {
        Snapshot snapshot = Snapshots.currentSnapshot();
        DoubleRecord record = new DoubleRecord(value, snapshot.getId());
        // Made inside a nested snapshot, the state also gets a record tagged with the preexisting
        // id, so snapshots that cannot see this snapshot's record still read the initial value.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new DoubleRecord(value, Snapshots.PREEXISTING_ID);
        }
        this.next = record;
    }

    public double get() {
        return ((DoubleRecord) Snapshots.readable(next, this)).value;
    }

    public void set(double value) {
        DoubleRecord current = (DoubleRecord) Snapshots.current(next);
        // NaN never equals itself, so a NaN is written again each time; the bits tell them apart.
        if (Double.doubleToLongBits(current.value) == Double.doubleToLongBits(value)) {
            return;
        }
        Snapshot snapshot;
        // The current snapshot is read under the lock, so the record being written belongs to the
        // same snapshot that is notified below.
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            ((DoubleRecord) Snapshots.writableRecord(next, this, snapshot, current)).value = value;
        }
        // Observers are told after the lock is released, so their callbacks run without holding
        // it.
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public Object getValue() {
        return get();
    }

    /**
     * The boxed entry point accepts any Number and narrows it to a double, so an Integer 3 is
     * stored as 3.0.
     */
    @Override
    public void setValue(Object value) {
        set(((Number) value).doubleValue());
    }

    @Override
    public SnapshotRecord firstRecord() {
        return next;
    }

    @Override
    public void prependRecord(SnapshotRecord record) {
        next = (DoubleRecord) record;
    }

    @Override
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Two snapshots that wrote the same number agree; different numbers conflict.
        return Double.doubleToLongBits(((DoubleRecord) current).value) == Double.doubleToLongBits(((DoubleRecord) applied).value) ? current : null;
    }

    @Override
    public String toString() {
        return "MutableDoubleState(value=" + ((DoubleRecord) Snapshots.current(next)).value + ")@" + hashCode();
    }
}
