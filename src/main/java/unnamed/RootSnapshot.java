/*
 * Makes a writable snapshot behave as the global one: nested snapshots are taken fresh through
 * Snapshots, apply is refused, and initializing new objects advances the global snapshot instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The global snapshot: what code outside any snapshot reads and writes. It is never applied;
 * instead it is replaced by a new one (advanceGlobalSnapshot), which publishes its writes.
 */
public final class RootSnapshot extends WritableSnapshot {
    public RootSnapshot(long id, IdSet invalid) {
        super(id, invalid, null, null);
    }

    @Override
    public Function1 getWriteObserver() {
        // With no global write observer registered this returns null, so writes made in the global
        // snapshot notify nobody.
        return Snapshots.globalWriteObservers.isEmpty() ? null : SnapshotObservers.GLOBAL_WRITES;
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        // Nested snapshots are not children of this one: takeNewSnapshot with false gives a
        // read-only snapshot, and the mutable variant passes true.
        return Snapshots.takeNewSnapshot(false, readObserver, null);
    }

    @Override
    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return (WritableSnapshot) Snapshots.takeNewSnapshot(true, readObserver, writeObserver);
    }

    @Override
    public SnapshotApplyResult apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshots.advanceGlobalSnapshot");
    }

    @Override
    public void notifyObjectsInitialized() {
        Snapshots.advanceGlobalSnapshot();
    }

    /** Only the pin is released: replaceGlobalLocked has already closed the id. */
    @Override
    public void dispose() {
        synchronized (Snapshots.lock) {
            releaseIndex();
        }
    }
}
