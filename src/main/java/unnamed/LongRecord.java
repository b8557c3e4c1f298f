/*
 * Holds one snapshot's long: assign copies another record's value in, and create gives a fresh
 * record with the same value and snapshot id.
 */
package unnamed;

/** One version of an LongStateHolder's value. */
public final class LongRecord extends SnapshotRecord {
    public long value;

    public LongRecord(long value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(SnapshotRecord value) {
        this.value = ((LongRecord) value).value;
    }

    @Override
    public SnapshotRecord create() {
        return new LongRecord(value, snapshotId);
    }
}
