package unnamed;

public abstract class Snapshot {

    public long id;

    public boolean dirty;

    public IdSet invalid;

    public int index;

    /**
     * An id of 0 pins nothing and leaves index at -1. Any other id pins one id under
     * SnapshotKt.lock and keeps the pin's index for releaseIndex.
     */
    public Snapshot(long id, IdSet invalid) {
        super();
        this.invalid = invalid;
        this.id = id;
        MultiCaseMapper mapper = SnapshotKt.mapper;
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
            synchronized (SnapshotKt.lock) {
                pinIndex = SnapshotKt.pinned.add(id);
            }
        } else {
            pinIndex = -1;
        }
        index = pinIndex;
    }

    public static void restoreCurrent(Snapshot previous) {
        SnapshotKt.current.set(previous);
    }

    /**
     * Dispose the Snapshot.
     */
    public final void dispose() {
        // The registry update and onDispose run under the same lock that guards pinning.
        synchronized (SnapshotKt.lock) {
            updateRegistry();
            onDispose();
        }
    }

    public void updateRegistry() {
        SnapshotKt.openIds = SnapshotKt.openIds.clear(getId());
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
        ThreadValue current = SnapshotKt.current;
        Snapshot previous = (Snapshot) current.get();
        current.set(this);
        return previous;
    }

    public final void releaseIndex() {
        int index = this.index;
        // -1 marks no pin, so a second call does nothing.
        if (index >= 0) {
            SnapshotKt.unpin(index);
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

    public abstract void closeNested();

    public abstract Transform getReadObserver();

    public abstract boolean isValid();

    public abstract Transform getWriteObserver();

    public abstract void apply();

    public abstract void validateNested();

    public abstract void validate();

    public abstract void recordChange(TrackedState state);

    public abstract Snapshot takeNested(Transform function1);
}
