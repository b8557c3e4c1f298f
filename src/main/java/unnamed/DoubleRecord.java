/*
 * A double tagged with the id of the snapshot that wrote it. assign copies another record's value
 * into this one in place. create clones both the value and the id.
 */
package unnamed;

/** One version of a DoubleValueHolder's value. */
public final class DoubleRecord extends SnapshotRecord {
    public double value;

    public DoubleRecord(double value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(SnapshotRecord value) {
        this.value = ((DoubleRecord) value).value;
    }

    @Override
    public SnapshotRecord create() {
        return new DoubleRecord(value, snapshotId);
    }
}
