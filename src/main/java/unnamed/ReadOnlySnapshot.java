/*
 * A snapshot that allows reads only. It reports a read observer but no write observer, rejects
 * every recorded modification, and refuses to host nested snapshots. A nested snapshot taken from
 * it becomes a sibling registered with the same parent, with the new read observer merged into
 * this one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends Snapshot {
    public final Function1 readObserver;
    public final Snapshot parent;

    /**
     * Creating the snapshot registers it with the parent as a nested snapshot, so a parent that
     * cannot hold nested snapshots fails the construction.
     */
    public ReadOnlySnapshot(long id, IdSet snapshotIds, Function1 readObserver, Snapshot parent) {
        super(id, snapshotIds);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public final void dispose() {
        Snapshot snapshot2 = this.parent;
        // The disposed flag makes later calls do nothing, so the parent is deactivated only once.
        if (!this.disposed) {
            // Pinning is released only when this snapshot's id differs from the parent's id.
            if (this.id != snapshot2.getId()) {
                closeAndReleasePinning();
            }
            snapshot2.nestedDeactivated();
            this.disposed = true;
            // The index is released while holding the shared Snapshots lock.
            synchronized (Snapshots.lock) {
                releaseIndex();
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

    @Override
    public final void nestedActivated() {
        // Read-only snapshots cannot be parents, so registering a nested snapshot here always
        // fails.
        ThrowHelpers.failIllegalState("Unsupported operation on a read-only snapshot");
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        ThrowHelpers.failIllegalState("Unsupported operation on a read-only snapshot");
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(TrackedState state) {
        ThreadLocal threadSnapshot = Snapshots.threadSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 function1) {
        // The new snapshot keeps this id and invalid set, so it sees the same state; its
        // constructor registers it with the parent, not with this snapshot.
        return new ReadOnlySnapshot(this.id, this.invalid, Snapshots.mergedReadObserver(function1, this.readObserver, true), this.parent);
    }
}
