/*
 * Holds one snapshot's copy of an int state's value; assign copies the value over from another
 * IntRecord, and create makes a new record with the same value and snapshot id.
 */
package unnamed;

/** One version of an IntStateHolder's value. */
public final class IntRecord extends SnapshotRecord {
    public int value;

    public IntRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(SnapshotRecord value) {
        this.value = ((IntRecord) value).value;
    }

    @Override
    public SnapshotRecord create() {
        return new IntRecord(value, snapshotId);
    }
}
