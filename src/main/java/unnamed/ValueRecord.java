/*
 * A snapshot record holding one object, which copies itself into new records and takes its value
 * from others.
 */
package unnamed;

/** One version of a SnapshotMutableState's value. */
public final class ValueRecord extends SnapshotRecord {
    public Object value;

    public ValueRecord(Object value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(SnapshotRecord value) {
        // The argument must be a ValueRecord or the cast fails; only the value is taken, not the
        // snapshot id.
        this.value = ((ValueRecord) value).value;
    }

    @Override
    public SnapshotRecord create() {
        // The copy keeps this record's snapshot id and the same value reference.
        return new ValueRecord(value, snapshotId);
    }
}
