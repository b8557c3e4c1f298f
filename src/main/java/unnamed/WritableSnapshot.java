/*
 * A mutable snapshot: writes are collected in modified, and apply publishes them to the global
 * snapshot under Snapshots.lock. Ids come from Snapshots.nextId; advance and nested snapshots move
 * this snapshot onto a fresh id and add the old one to previousIds, so records under any of those
 * ids still count as its own. apply runs innerApplyLocked to merge or reject conflicting states,
 * updates the open-id registry, replaces the global snapshot and notifies observers outside the
 * lock. When the last nested user closes and apply never succeeded, the writes are dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot whose writes stay private until apply makes them visible. Applying fails when a state
 * it wrote was also changed since it was taken, unless the state's policy merges the two writes.
 */
public class WritableSnapshot extends Snapshot implements si1 {
    public final Function1 readObserver;
    public final Function1 writeObserver;
    /** The states written in this snapshot, or null before the first write. */
    public HashSet modified;
    /** Ids this snapshot had before it advanced; its older records carry them. */
    public IdSet previousIds = IdSet.EMPTY;
    /** This snapshot plus its open nested snapshots; it is abandoned when the last one closes. */
    public int nestedCount = 1;
    /**
     * Set once apply succeeds; from then on validateOpen throws and advance keeps the id.
     */
    public boolean applied;
    /**
     * Stored here only for callers, through getWriteCount and setWriteCount.
     */
    public int writeCount;

    public WritableSnapshot(long id, IdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return writeObserver;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public int getWriteCount() {
        return writeCount;
    }

    @Override
    public void setWriteCount(int value) {
        writeCount = value;
    }

    public boolean hasPendingChanges() {
        HashSet changes = modified;
        // False both before the first write and after apply has cleared modified.
        return changes != null && !changes.isEmpty();
    }

    @Override
    public void recordModified(TrackedState state) {
        // The set is made on the first write, and a state written twice is kept once.
        if (modified == null) {
            modified = new HashSet();
        }
        modified.add(state);
    }

    @Override
    public void updateRegistry() {
        // Removes the current id and every earlier one from the open set, so none of them counts
        // as open for snapshots taken afterwards.
        Snapshots.openIds = Snapshots.openIds.clear(getId()).andNot(previousIds);
    }

    public void recordPrevious(long previousId) {
        // previousIds is replaced by a new set under the global lock.
        synchronized (Snapshots.lock) {
            previousIds = previousIds.set(previousId);
        }
    }

    /**
     * Gives this snapshot a new id, so that what it writes from now on is hidden from snapshots
     * taken from it before.
     */
    public void advance() {
        // The current id is recorded even when applied or disposed, before the check that skips
        // taking a new one.
        recordPrevious(getId());
        if (!applied && !disposed) {
            long previousId = getId();
            synchronized (Snapshots.lock) {
                // The new id comes from the shared counter and is marked open under the same lock,
                // so no two snapshots get the same id.
                setId(Snapshots.nextId++);
                Snapshots.openIds = Snapshots.openIds.set(getId());
            }
            // Example: moving from id 10 to 15 adds the ids after 10 up to the new one to invalid,
            // hiding snapshots created in between.
            setInvalid(getInvalid().addRange(previousId + 1, getId()));
        }
    }

    public void validateOpen() {
        if (applied) {
            throw new IllegalStateException("Unsupported operation on a snapshot that has been applied");
        }
        if (disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        // Fails on an applied or disposed snapshot before any id is taken.
        validateOpen();
        long previousId = getId();
        recordPrevious(previousId);
        Snapshot nested;
        synchronized (Snapshots.lock) {
            long readOnlyId = Snapshots.nextId++;
            Snapshots.openIds = Snapshots.openIds.set(readOnlyId);
            // The nested read-only snapshot treats ids issued after this snapshot's old id as
            // invalid, so it sees this snapshot's state as of now; its read observer combines the
            // given one with this snapshot's.
            nested = new ReadOnlySnapshot(readOnlyId, getInvalid().addRange(previousId + 1, readOnlyId), Snapshots.mergedReadObserver(readObserver, this.readObserver, true), this);
        }
        // Advancing after the nested snapshot exists moves this snapshot's later writes onto a
        // newer id, as advance describes.
        advance();
        return nested;
    }

    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        validateOpen();
        long previousId = getId();
        recordPrevious(previousId);
        WritableSnapshot nested;
        synchronized (Snapshots.lock) {
            long nestedId = Snapshots.nextId++;
            Snapshots.openIds = Snapshots.openIds.set(nestedId);
            IdSet currentInvalid = getInvalid();
            // The nested snapshot's writes stay hidden from this one until it is applied.
            setInvalid(currentInvalid.set(nestedId));
            // The nested snapshot's write observer chains the given one with this snapshot's, and
            // this snapshot is passed as its parent.
            nested = new NestedWritableSnapshot(nestedId, currentInvalid.addRange(previousId + 1, nestedId), Snapshots.mergedReadObserver(readObserver, this.readObserver, true), Snapshots.mergedWriteObserver(writeObserver, this.writeObserver), this);
        }
        advance();
        return nested;
    }

    /** Makes this snapshot's writes part of the global state. */
    public SnapshotApplyResult apply() {
        // The target is the next id to be issued, and every open id except the global snapshot's
        // is invalid for it, so writes of still-open snapshots are not taken as current.
        HashSet changes = this.modified;
        HashSet globalChanges;
        RootSnapshot previousGlobal;
        synchronized (Snapshots.lock) {
            validateOpen();
            previousGlobal = Snapshots.globalSnapshot;
            if (changes != null && !changes.isEmpty()) {
                SnapshotApplyResult result = innerApplyLocked(Snapshots.nextId, changes, Snapshots.openIds.clear(previousGlobal.getId()));
                // On a conflict the snapshot stays unapplied and modified is untouched, so the
                // caller can still dispose it.
                if (!result.succeeded) {
                    return result;
                }
            }
            // Even with no changes the snapshot's ids leave the open set and the global snapshot
            // is replaced.
            updateRegistry();
            // The global snapshot's own pending writes are taken before it is replaced, so they
            // are reported too.
            globalChanges = previousGlobal.modified;
            Snapshots.replaceGlobalLocked(previousGlobal);
            this.modified = null;
        }
        // Observers run outside the lock: the global snapshot's changes first, then this
        // snapshot's.
        applied = true;
        Snapshots.notifyApplyObservers(globalChanges, previousGlobal);
        Snapshots.notifyApplyObservers(changes, this);
        synchronized (Snapshots.lock) {
            // releaseIndex runs under the lock, after notification.
            releaseIndex();
        }
        return SnapshotApplyResult.SUCCESS;
    }

    /**
     * Checks each written state against what the target sees now. A state changed there since this
     * snapshot was taken is merged by its policy; the merged or newer value is stored as a new
     * record that wins over this snapshot's own.
     */
    public SnapshotApplyResult innerApplyLocked(long targetId, HashSet changes, IdSet targetInvalid) {
        ArrayList mergedStates = null;
        ArrayList mergedRecords = null;
        ArrayList unchangedStates = null;
        // start covers this snapshot's invalid set, its current id and all earlier ones, so
        // reading with it yields the value from before this snapshot's writes.
        IdSet start = getInvalid().set(getId()).or(previousIds);
        for (Object item : changes) {
            TrackedState state = (TrackedState) item;
            SnapshotRecord first = state.firstRecord();
            // current is what the target sees; a state the target cannot read is skipped.
            SnapshotRecord current = Snapshots.readable(first, targetId, targetInvalid);
            if (current == null) {
                continue;
            }
            SnapshotRecord previous = Snapshots.readable(first, getId(), start);
            // When the target has not changed since this snapshot began, current equals previous
            // and this snapshot's write stands as it is.
            if (previous == null || current == previous) {
                continue;
            }
            // applied is this snapshot's own value; a missing one goes to Snapshots.readError.
            SnapshotRecord applied = Snapshots.readable(first, getId(), getInvalid());
            if (applied == null) {
                Snapshots.readError();
            }
            // The policy sees base, target and own value; null means no merge, and apply fails at
            // the first such state before anything is prepended.
            SnapshotRecord merged = state.mergeRecords(previous, current, applied);
            if (merged == null) {
                return new SnapshotApplyResult(false, this);
            }
            if (merged == applied) {
                // This snapshot's value stands.
                continue;
            }
            if (mergedStates == null) {
                mergedStates = new ArrayList();
                mergedRecords = new ArrayList();
            }
            mergedStates.add(state);
            // Example: previous 1, target 2, own 3, and a policy returning current: a copy of 2 is
            // prepended and the state leaves changes, since the global value does not move.
            if (merged == current) {
                // The target's value stands: copy it forward and drop the state from the changes.
                mergedRecords.add(current.create());
                if (unchangedStates == null) {
                    unchangedStates = new ArrayList();
                }
                unchangedStates.add(state);
            } else {
                // A brand-new merged record is used as is; getting previous back means the base
                // value wins, so it is copied.
                mergedRecords.add(merged != previous ? merged : previous.create());
            }
        }
        if (mergedStates != null) {
            // Advancing first gives the merged records an id newer than this snapshot's own
            // writes, so they win over them.
            advance();
            for (int i = 0; i < mergedStates.size(); i++) {
                TrackedState state = (TrackedState) mergedStates.get(i);
                SnapshotRecord record = (SnapshotRecord) mergedRecords.get(i);
                record.snapshotId = getId();
                // Each record is linked in front of the state's existing chain.
                record.next = state.firstRecord();
                state.prependRecord(record);
            }
        }
        if (unchangedStates != null) {
            // Removed only after the loop, because changes is being iterated there and removing
            // earlier would throw ConcurrentModificationException.
            changes.removeAll(unchangedStates);
        }
        return SnapshotApplyResult.SUCCESS;
    }

    @Override
    public void notifyObjectsInitialized() {
        // An applied or disposed snapshot keeps its id.
        if (applied || disposed) {
            return;
        }
        // Moves later writes onto a new id, apart from what was written under the current one.
        advance();
    }

    @Override
    public void nestedActivated() {
        nestedCount++;
    }

    @Override
    public void nestedDeactivated() {
        // nestedCount starts at 1 for the snapshot itself; reaching 0 without a successful apply
        // drops the writes.
        if (--nestedCount == 0 && !applied) {
            abandon();
        }
    }

    @Override
    public void dispose() {
        // The first dispose marks disposed and gives up the snapshot's own count; later calls do
        // nothing.
        if (!disposed) {
            disposed = true;
            nestedDeactivated();
        }
    }

    /**
     * Drops the writes of a snapshot that is disposed without being applied: its records are
     * marked unused, so nobody sees them and they can be reused.
     */
    public void abandon() {
        HashSet changes = modified;
        if (changes != null) {
            // modified is cleared first, so a second abandon finds nothing to drop.
            modified = null;
            long ownId = getId();
            synchronized (Snapshots.lock) {
                for (Object item : changes) {
                    for (SnapshotRecord record = ((TrackedState) item).firstRecord(); record != null; record = record.next) {
                        // Records under the current id or any id in previousIds belong to this
                        // snapshot and get snapshotId 0L; other snapshots' records are left alone.
                        if (record.snapshotId == ownId || previousIds.get(record.snapshotId)) {
                            record.snapshotId = 0L;
                        }
                    }
                }
            }
        }
        // Runs whether or not anything was written.
        closeAndReleasePinning();
    }
}
