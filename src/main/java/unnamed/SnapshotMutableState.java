/*
 * Keeps its value as a chain of ValueRecords headed by next, one record per snapshot that wrote
 * it. A read picks the record the current snapshot may see, and a write goes through a writable
 * record taken under the snapshot lock. mergeRecords settles two snapshots that wrote the state at
 * the same time. The policy decides both when a write is a no-op and how conflicting values merge.
 */
package unnamed;

/**
 * The state that mutableStateOf makes: an object value kept per snapshot, compared with its policy
 * on each write.
 */
public class SnapshotMutableState<T> implements MutableState<T>, ValueState<T>, TrackedState, xt2<T> {
    public final MutationPolicy policy;
    public ValueRecord next;

    public SnapshotMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        Snapshot snapshot = Snapshots.currentSnapshot();
        ValueRecord record = new ValueRecord(value, snapshot.getId());
        // Made inside a snapshot, the state still needs a value for snapshots that cannot see that
        // snapshot's records: the same value, as if written before any snapshot.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new ValueRecord(value, Snapshots.PREEXISTING_ID);
        }
        this.next = record;
    }

    /** mutableStateOf: a state compared by equals. */
    public static <T> SnapshotMutableState<T> mutableStateOf(T value) {
        return new SnapshotMutableState<>(value, EqualityPolicy.STRUCTURAL);
    }

    public MutationPolicy getPolicy() {
        return policy;
    }

    /** The policy under the compiled runtime's name (xt2). */
    @Override
    public ln1 e() {
        return policy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) ((ValueRecord) Snapshots.readable(next, this)).value;
    }

    @Override
    public void setValue(T value) {
        ValueRecord current = (ValueRecord) Snapshots.current(next);
        // An equivalent write returns before any record is made and before notifyWrite, so it
        // triggers no invalidation.
        if (policy.equivalent(current.value, value)) {
            return;
        }
        Snapshot snapshot;
        // The snapshot and its writable record are taken together under the lock, and the write
        // notification is sent only after the lock is released.
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            ((ValueRecord) Snapshots.writableRecord(next, this, snapshot, current)).value = value;
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public SnapshotRecord firstRecord() {
        return next;
    }

    @Override
    public void prependRecord(SnapshotRecord record) {
        next = (ValueRecord) record;
    }

    @Override
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        Object currentValue = ((ValueRecord) current).value;
        Object appliedValue = ((ValueRecord) applied).value;
        // Equivalent values on both sides are no conflict, so current is kept.
        if (policy.equivalent(currentValue, appliedValue)) {
            return current;
        }
        Object merged = policy.merge(((ValueRecord) previous).value, currentValue, appliedValue);
        // A null merge means the policy cannot reconcile the values, and the null is passed up as
        // the conflict.
        if (merged == null) {
            return null;
        }
        // The merged value goes into a fresh record created from applied, leaving the three inputs
        // untouched.
        ValueRecord record = (ValueRecord) applied.create();
        record.value = merged;
        return record;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.current(next)).value + ")@" + hashCode();
    }
}
