/*
 * One class covers both outcomes: SUCCESS is a shared instance with no snapshot, and a failure
 * carries the snapshot that could not be applied.
 */
package unnamed;

/**
 * The outcome of applying a mutable snapshot: either its writes are now visible, or they conflicted
 * with writes applied since it was taken.
 */
public final class SnapshotApplyResult {
    public static final SnapshotApplyResult SUCCESS = new SnapshotApplyResult(true, null);

    public final boolean succeeded;
    public final Snapshot snapshot;

    public SnapshotApplyResult(boolean succeeded, Snapshot snapshot) {
        this.succeeded = succeeded;
        this.snapshot = snapshot;
    }

    /** Throws when the apply failed, so a caller that expects no conflicts hears of one. */
    public void check() {
        // Success returns before snapshot is read, so SUCCESS may hold null.
        if (!succeeded) {
            throw new IllegalStateException("Unable to apply snapshot " + snapshot.getId() + ": it conflicts with changes applied since it was taken");
        }
    }
}
