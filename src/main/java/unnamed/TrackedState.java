/*
 * Declares a chain of snapshot records for each object: firstRecord reads the head of the chain,
 * prependRecord puts a newer record in front of it, and mergeRecords settles two writes to the
 * same object.
 */
package unnamed;

/**
 * An object whose value lives in a chain of records, one per snapshot that wrote it. Snapshots read
 * the newest record that is valid for them.
 */
public interface TrackedState {
    SnapshotRecord firstRecord();

    void prependRecord(SnapshotRecord record);

    /**
     * Called when a snapshot that wrote this object is applied after another snapshot also wrote
     * it. Returns the record to keep, or null when the writes conflict.
     */
    default SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // By default any two writes conflict, since null comes back whatever the records are.
        return null;
    }
}
