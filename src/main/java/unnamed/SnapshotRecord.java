/*
 * Records of one state form a singly linked chain. A reader picks the visible record with the
 * largest id, a writer stamps a copied record with its own id, and reuse takes a record hidden
 * from every open snapshot.
 */
package unnamed;

/**
 * One version of a TrackedState's value. snapshotId is the snapshot that wrote it; 0 marks a record
 * that no snapshot can see, which may be reused.
 */
public abstract class SnapshotRecord {
    /**
     * 0 fails valid for every reader; Long.MAX_VALUE is held while a new record is filled.
     */
    public long snapshotId;
    /**
     * Next record of the same state's chain, null at its end.
     */
    public SnapshotRecord next;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of the other record into this one. */
    public abstract void assign(SnapshotRecord value);

    /** A new record holding a copy of this record's value. */
    public abstract SnapshotRecord create();
}
