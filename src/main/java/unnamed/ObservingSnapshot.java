/*
 * Wraps an existing writable snapshot, or the global snapshot when parent is null, only to add
 * extra read and write observers. Every id, invalid set, write count, modification record, apply
 * and nested-snapshot request goes straight to that target, so writes made through the wrapper
 * land in the target itself. Nested snapshots taken from it inherit the merged observers, which
 * join the new observers with the target's own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adds read and write observers on top of the snapshot that is current (or the global one) without
 * isolating anything: it has that snapshot's id and invalid set, and records its writes there.
 */
public class ObservingSnapshot extends WritableSnapshot {
    public final WritableSnapshot parent;

    public ObservingSnapshot(WritableSnapshot parent, Function1 readObserver, Function1 writeObserver) {
        // getId and getInvalid are overridden, so callers never see the id 0 and the empty set
        // given here; with no parent, the write observer merges with the global snapshot's and the
        // read observer with null.
        super(0L, IdSet.EMPTY,
                Snapshots.mergedReadObserver(readObserver, parent != null ? parent.getReadObserver() : null, true),
                Snapshots.mergedWriteObserver(writeObserver, parent != null ? parent.getWriteObserver() : Snapshots.globalSnapshot.getWriteObserver()));
        this.parent = parent;
    }

    public WritableSnapshot target() {
        // Resolved on every call, so a wrapper without a parent follows whatever
        // Snapshots.globalSnapshot is at that moment.
        return parent != null ? parent : Snapshots.globalSnapshot;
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
    public int getWriteCount() {
        return target().getWriteCount();
    }

    @Override
    public void setWriteCount(int value) {
        target().setWriteCount(value);
    }

    @Override
    public void recordModified(TrackedState state) {
        target().recordModified(state);
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        // this.readObserver already holds the parent's observer, so a nested snapshot sees every
        // observer along the chain and not only the newest one.
        return target().takeNestedSnapshot(Snapshots.mergedReadObserver(readObserver, this.readObserver, true));
    }

    @Override
    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return target().takeNestedMutableSnapshot(Snapshots.mergedReadObserver(readObserver, this.readObserver, true), Snapshots.mergedWriteObserver(writeObserver, this.writeObserver));
    }

    @Override
    public SnapshotApplyResult apply() {
        // Applying applies the target's own changes; the wrapper keeps no separate set of changes
        // to apply.
        return target().apply();
    }

    @Override
    public void notifyObjectsInitialized() {
        target().notifyObjectsInitialized();
    }

    /** Nothing was opened or pinned for it, so disposing only marks it. */
    @Override
    public void dispose() {
        disposed = true;
    }
}
