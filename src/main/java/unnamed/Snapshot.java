package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot extends kt2 {

    public long id;

    public boolean dirty;

    public IdSet invalid;

    public int index;

    public boolean disposed;

    /**
     * An id of 0 pins nothing and leaves index at -1. Any other id pins one id under
     * Snapshots.lock and keeps the pin's index for releaseIndex.
     */
    public Snapshot(long id, IdSet invalid) {
        super();
        this.invalid = invalid;
        this.id = id;
        int pinIndex;
        if (id != 0L) {
            // Pin the lowest id of the invalid set, or this id when the set is empty.
            IdSet set = getInvalid();
            long baseId = set.baseId;
            long[] belowIds = set.belowIds;
            // belowIds[0] is taken as the lowest, so that array is expected in ascending order and
            // is checked before the bit words.
            if (belowIds != null) {
                id = belowIds[0];
            } else {
                long lowBits = set.lowBits;
                if (lowBits != 0L) {
                    // lowBits covers baseId to baseId+63: baseId 100 with lowBits 0b1000 pins 103.
                    id = Long.numberOfTrailingZeros(lowBits) + baseId;
                } else {
                    long highBits = set.highBits;
                    if (highBits != 0L) {
                        // highBits covers the next 64 ids, so its bit 0 stands for baseId+64.
                        baseId += 64L;
                        id = Long.numberOfTrailingZeros(highBits) + baseId;
                    }
                }
            }
            synchronized (Snapshots.lock) {
                pinIndex = Snapshots.pinned.add(id);
            }
        } else {
            pinIndex = -1;
        }
        index = pinIndex;
    }

    public static void restoreCurrent(Snapshot previous) {
        Snapshots.threadSnapshot.set(previous);
    }

    /**
     * Dispose the Snapshot.
     */
    public void dispose() {
        // The registry update and onDispose run under the same lock that guards pinning.
        synchronized (Snapshots.lock) {
            updateRegistry();
            onDispose();
        }
    }

    /**
     * Removes this snapshot's id from the open set and drops its pin, so records it kept alive can
     * be reused.
     */
    public final void closeAndReleasePinning() {
        synchronized (Snapshots.lock) {
            updateRegistry();
            releaseIndex();
        }
    }

    public void updateRegistry() {
        Snapshots.openIds = Snapshots.openIds.clear(getId());
    }

    public IdSet getInvalid() {
        return invalid;
    }

    /**
     * The id of the snapshot
     */
    public long getId() {
        return id;
    }

    public int getWriteCount() {
        return 0;
    }

    /**
     * Returns the previous current snapshot, which restoreCurrent expects to be handed back.
     */
    public final Snapshot makeCurrent() {
        ThreadLocal current = Snapshots.threadSnapshot;
        Snapshot previous = (Snapshot) current.get();
        current.set(this);
        return previous;
    }

    public final void releaseIndex() {
        int index = this.index;
        // -1 marks no pin, so a second call does nothing.
        if (index >= 0) {
            Snapshots.unpin(index);
            this.index = -1;
        }
    }

    public void onDispose() {
        releaseIndex();
    }

    public void setInvalid(IdSet idSet) {
        invalid = idSet;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWriteCount(int value) {
        // Subclasses that track writes must override this; the base class only reports 0.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Function1 getReadObserver();

    public abstract boolean isReadOnly();

    public abstract Function1 getWriteObserver();

    public abstract void notifyObjectsInitialized();

    public abstract void nestedDeactivated();

    public abstract void nestedActivated();

    public abstract void recordModified(TrackedState state);

    public abstract Snapshot takeNestedSnapshot(Function1 readObserver);

    /** makeCurrent, under the compiled name (kt2). */
    @Override
    public final kt2 j() {
        return makeCurrent();
    }

    /** dispose, under the compiled name (kt2). */
    @Override
    public final void c() {
        dispose();
    }

    /** takeNestedSnapshot, under the compiled name (kt2). */
    @Override
    public final kt2 u(Object readObserver) {
        return takeNestedSnapshot((Function1) readObserver);
    }
}
