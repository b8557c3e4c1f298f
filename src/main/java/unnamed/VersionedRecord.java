/*
 * Adapts SnapshotRecord's untyped assign and create to typed abstract methods, so a subclass only
 * implements copying and value transfer on its own type.
 */
package unnamed;

/**
 * A snapshot record (SnapshotRecord) whose subclass copies itself for a given snapshot
 * (copyWithTime) and takes over another record's value (assign) under these names.
 */
public abstract class VersionedRecord extends SnapshotRecord {
    public VersionedRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract VersionedRecord copyWithTime(long snapshotId);

    public abstract void assign(VersionedRecord record);

    @Override
    public final void assign(SnapshotRecord value) {
        // The argument must be a VersionedRecord; any other SnapshotRecord fails the cast with a
        // ClassCastException.
        assign((VersionedRecord) value);
    }

    @Override
    public final SnapshotRecord create() {
        // The new record is a copy stamped with this record's own snapshot id.
        return copyWithTime(this.snapshotId);
    }
}
