package unnamed;

public final class ReadOnlySnapshot extends Snapshot2 {
    public final Function1 readObserver;
    public final Snapshot2 parent;

    /**
     * Creating the snapshot validates the parent first, so construction fails if the parent is not
     * valid.
     */
    public ReadOnlySnapshot(long id, SnapshotIds snapshotIds, Function1 readObserver, Snapshot2 parent) {
        super(id, snapshotIds);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.validate();
    }

    @Override
    public final void dispose() {
        Snapshot2 snapshot2 = this.parent;
        if (!this.disposed) {
            // Pinning is closed only when this snapshot's id differs from the parent's. Disposing
            // twice does nothing.
            if (this.snapshotId != snapshot2.getSnapshotId()) {
                closeAndReleasePinning();
            }
            snapshot2.validateNested();
            this.disposed = true;
            synchronized (Snapshots.lock) {
                releasePinned();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    /**
     * Validation is unsupported here and always throws.
     */
    @Override
    public final void validate() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void validateNested() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(TrackedState state) {
        SnapshotLocal threadSnapshot = Snapshots.threadSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot2 withReadObserver(Function1 function1) {
        // The new observer is merged with the existing one; the id, invalid set and parent are
        // kept.
        return new ReadOnlySnapshot(this.snapshotId, this.invalid, Snapshots.mergedReadObserver(function1, this.readObserver, true), this.parent);
    }
}
