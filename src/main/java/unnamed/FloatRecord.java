/*
 * A snapshot record that holds a single float value.
 */
package unnamed;

/** One version of a FloatStateHolder's value. */
public final class FloatRecord extends SnapshotRecord {
    public float value;

    public FloatRecord(float value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(SnapshotRecord value) {
        // Copies only the value, not the snapshot id; the argument must be a FloatRecord or the
        // cast throws.
        this.value = ((FloatRecord) value).value;
    }

    @Override
    public SnapshotRecord create() {
        return new FloatRecord(value, snapshotId);
    }
}
