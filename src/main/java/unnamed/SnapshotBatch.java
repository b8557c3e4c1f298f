/*
 * Groups a StateObserver and an ApplyCallback with their own lock object, a pending list pre-sized
 * to 16 PendingChange slots, and a mutable active flag that starts false.
 */
package unnamed;

public final class SnapshotBatch {
    public final StateObserver observer;
    public final ApplyCallback callback;
    public final Object lock;
    public final ElementList pending;
    public boolean active;

    public SnapshotBatch(StateObserver stateObserver, ApplyCallback applyCallback) {
        this.observer = stateObserver;
        this.callback = applyCallback;
        this.lock = new Object();
        this.pending = new ElementList(new PendingChange[16]);
    }
}
