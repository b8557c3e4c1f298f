/*
 * Holds one float as snapshot-versioned state. The value lives in a chain of FloatRecord objects
 * headed by valueState. Reads resolve the record for the current snapshot through
 * Snapshots.readable. Writes obtain a writable record under Snapshots.lock and then call
 * Snapshots.notifyWrite. The boxed Object accessors and the float accessors all go through
 * currentValue and update. Concurrent changes merge only when both sides hold the same float, and
 * parceling stores just the current value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatStateHolder implements TrackedState, Parcelable, AnimationStateHolder, FloatValueHolder, ValueState {
    public static final Parcelable.Creator<FloatStateHolder> CREATOR = new ParcelableCreator(5);
    /**
     * Head of the record chain; firstRecord returns it and prependRecord replaces it.
     */
    public FloatRecord valueState;

    public final float currentValue() {
        return ((FloatRecord) Snapshots.readable(this.valueState, this)).value;
    }

    public final void update(float f) {
        FloatRecord current = (FloatRecord) Snapshots.current(this.valueState);
        // Float == skips the write when the value is unchanged, so no writable record or
        // notification is made. NaN never equals itself, so setting NaN always writes, while 0.0
        // and -0.0 compare equal and a sign change of zero is dropped.
        if (current.value == f) {
            return;
        }
        FloatRecord record = this.valueState;
        Snapshot snapshot;
        // The snapshot and its writable record are fetched together inside the lock; notifyWrite
        // runs only after the lock is released.
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            FloatRecord writable = (FloatRecord) Snapshots.writableRecord(record, this, snapshot, current);
            writable.value = f;
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public final float getFloatValue() {
        return currentValue();
    }

    @Override
    public final void setFloatValue(float value) {
        update(value);
    }

    @Override
    public final SnapshotRecord firstRecord() {
        return this.valueState;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Keeps current when it matches the applied value; any difference returns null and offers
        // no merged record.
        if (((FloatRecord) current).value == ((FloatRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependRecord(SnapshotRecord record) {
        this.valueState = (FloatRecord) record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final MutationPolicy getPolicy() {
        return EqualityPolicy.STRUCTURAL;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(currentValue());
    }

    @Override
    public final void setValue(Object obj) {
        // A non-Number argument throws ClassCastException, and null throws NullPointerException.
        update(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) Snapshots.current(this.valueState)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(currentValue());
    }

    public FloatStateHolder(float f) {
        // The first record carries the current snapshot's id; outside a RootSnapshot, a second
        // record with id 1 and the same value is chained behind it.
        Snapshot snapshot = Snapshots.currentSnapshot();
        FloatRecord record = new FloatRecord(f, snapshot.getId());
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new FloatRecord(f, 1L);
        }
        this.valueState = record;
    }
}
