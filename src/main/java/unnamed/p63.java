/*
 * A read-only view over another snapshot. Its id, invalid set, initialisation notice and nested
 * activation are all forwarded to the target: the given parent or, when that is null, the global
 * snapshot. It keeps only its own read observer, has no write observer and refuses any write.
 * Nested snapshots are taken from the target with this observer merged in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A read-only snapshot that sees what the snapshot it was made on sees (nothing pinned, nothing
 * isolated) and adds a read observer that the thread that made it may replace, under the name the
 * compiled code reads it by: i is that thread's id, h the read observer. When it owns the snapshot
 * it was made on, disposing of it disposes of that one too.
 */
public final class p63 extends Snapshot {
    public final Snapshot parent;
    public final long i;
    public li0 h;
    public final boolean ownsParent;

    public p63(Snapshot parent, Function1 readObserver, boolean mergeParentObservers, boolean ownsParent) {
        // getId and getInvalid below answer from the target, not from the id 0 and empty set given
        // to the base.
        super(0L, IdSet.EMPTY);
        this.parent = parent;
        this.i = f43.e();
        // The target is consulted only when mergeParentObservers is set; otherwise null is merged
        // in as the parent's observer.
        this.h = rt2.i(readObserver, mergeParentObservers ? target().getReadObserver() : null, true);
        this.ownsParent = ownsParent;
    }

    public Snapshot target() {
        // The target is resolved on each call, so a null parent follows whatever
        // Snapshots.globalSnapshot holds at that moment.
        return this.parent != null ? this.parent : Snapshots.globalSnapshot;
    }

    @Override
    public long getId() {
        return target().getId();
    }

    @Override
    public IdSet getInvalid() {
        return target().getInvalid();
    }

    @Override
    public Function1 getReadObserver() {
        return (Function1) this.h;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public void notifyObjectsInitialized() {
        target().notifyObjectsInitialized();
    }

    @Override
    public void nestedActivated() {
        target().nestedActivated();
    }

    @Override
    public void nestedDeactivated() {
        target().nestedDeactivated();
    }

    @Override
    public void recordModified(TrackedState state) {
        // Any write recorded while this snapshot is current fails here, and that is what keeps it
        // read-only.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return target().takeNestedSnapshot(Snapshots.mergedReadObserver(readObserver, getReadObserver(), true));
    }

    @Override
    public void dispose() {
        this.disposed = true;
        // The parent is disposed of only when this view owns it; a shared parent stays open for
        // its other users.
        if (this.ownsParent && this.parent != null) {
            this.parent.dispose();
        }
    }
}
