/*
 * Holds the process-wide snapshot bookkeeping: id counter, open ids, pins, observer lists and the
 * current global snapshot. Reads walk a state's record chain for the newest record valid for the
 * current snapshot. Writes copy that record into a new or reused one stamped with the writer's id.
 * Taking a top-level snapshot or advancing the global one replaces the global snapshot under lock,
 * then tells apply observers outside it. Observer lists are copy-on-write, so callers iterate them
 * without locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The shared state of the snapshot system and the functions that read and write state records.
 *
 * Every snapshot has an id; a record written by a snapshot carries that id. A snapshot sees the
 * newest record whose id is not above its own and not in its invalid set (the snapshots that were
 * still open when it was taken). Writes outside any snapshot go to the global snapshot, which is
 * replaced by a new one whenever apply notifications are sent.
 */
public final class Snapshots {
    /**
     * Taken whenever nextId, openIds, the observer lists or a record chain are changed in the
     * shown code.
     */
    public static final Object lock = new Object();
    /** The snapshot entered on this thread, or null for the global snapshot. */
    public static final ThreadLocal threadSnapshot = new ThreadLocal();
    /**
     * Its lowest id bounds record reuse in usedLocked; unpin removes an entry by index.
     */
    public static final PinnedSnapshotIds pinned = new PinnedSnapshotIds();
    /** Records with this id were written before any snapshot was taken and are seen by all. */
    public static final long PREEXISTING_ID = 1L;
    /**
     * Handed out in increasing order under lock, so a larger id always belongs to a later
     * snapshot.
     */
    public static long nextId = PREEXISTING_ID + 1;
    /**
     * Ids of snapshots still open; new snapshots derive their invalid set from it.
     */
    public static IdSet openIds = IdSet.EMPTY;
    /** Function2 (Set of changed states, Snapshot): told of each set of applied changes. */
    public static List applyObservers = Collections.emptyList();
    /** Function1 (state): told of each write to the global snapshot. */
    public static List globalWriteObservers = Collections.emptyList();
    public static volatile RootSnapshot globalSnapshot;
    /** Counts writes and publications anywhere, so cached derived values know when to recompute. */
    public static volatile long changeCount;

    static {
        // The first global snapshot takes id 2 and is marked open, so later snapshots ignore its
        // writes until it is replaced.
        long globalId = nextId++;
        globalSnapshot = new RootSnapshot(globalId, IdSet.EMPTY);
        openIds = openIds.set(globalId);
    }

    public static Snapshot currentSnapshot() {
        Snapshot snapshot = (Snapshot) threadSnapshot.get();
        // A thread that entered no snapshot reads and writes the global snapshot.
        return snapshot != null ? snapshot : globalSnapshot;
    }

    public static boolean valid(long currentId, long candidateId, IdSet invalid) {
        // Example: currentId 10 with invalid {7}: candidate 7 fails, 9 passes, 11 fails as too
        // new, and 0 always fails.
        return candidateId != 0L && candidateId <= currentId && !invalid.get(candidateId);
    }

    /** The newest record of the chain that a snapshot with this id and invalid set can see. */
    public static SnapshotRecord readable(SnapshotRecord first, long id, IdSet invalid) {
        // Chain order is not relied on; every record is checked and the largest valid id wins.
        // Example: ids 3, 5, 9 and snapshot 8 with invalid {5} gives 3.
        SnapshotRecord candidate = null;
        for (SnapshotRecord record = first; record != null; record = record.next) {
            if (valid(id, record.snapshotId, invalid) && (candidate == null || candidate.snapshotId < record.snapshotId)) {
                candidate = record;
            }
        }
        return candidate;
    }

    /** Reads state in the current snapshot and tells its read observer. */
    public static SnapshotRecord readable(SnapshotRecord record, TrackedState state) {
        Snapshot snapshot = currentSnapshot();
        Function1 readObserver = snapshot.getReadObserver();
        if (readObserver != null) {
            // The observer is called before the lookup, so a read that ends in readError is still
            // reported.
            readObserver.invoke(state);
        }
        SnapshotRecord found = readable(record, snapshot.getId(), snapshot.getInvalid());
        if (found != null) {
            return found;
        }
        // The chain may have gained a record since record was fetched; look again from its head.
        synchronized (lock) {
            // Under lock no writer is prepending, so the head fetched here is complete.
            found = readable(state.firstRecord(), snapshot.getId(), snapshot.getInvalid());
        }
        if (found == null) {
            readError();
        }
        return found;
    }

    /** The record the current snapshot sees, without telling any observer. */
    public static SnapshotRecord current(SnapshotRecord record) {
        return current(record, currentSnapshot());
    }

    public static SnapshotRecord current(SnapshotRecord record, Snapshot snapshot) {
        SnapshotRecord found = readable(record, snapshot.getId(), snapshot.getInvalid());
        if (found == null) {
            synchronized (lock) {
                // Retries under lock so that a writer holding the lock finishes first.
                found = readable(record, snapshot.getId(), snapshot.getInvalid());
            }
        }
        if (found == null) {
            readError();
        }
        return found;
    }

    /**
     * The record that snapshot may write: candidate when snapshot wrote it already, otherwise a new
     * (or reused) record holding candidate's value, stamped with snapshot's id. Called under lock.
     */
    public static SnapshotRecord writableRecord(SnapshotRecord record, TrackedState state, Snapshot snapshot, SnapshotRecord candidate) {
        if (snapshot.isReadOnly()) {
            // A read-only snapshot reports the write as an error.
            snapshot.recordModified(state);
        }
        long id = snapshot.getId();
        // Later writes in the same snapshot reuse its record without another recordModified call.
        if (candidate.snapshotId == id) {
            return candidate;
        }
        SnapshotRecord fresh;
        synchronized (lock) {
            fresh = newRecordLocked(record, state);
            // The value is copied before the id is stamped; until then the record holds
            // Long.MAX_VALUE, which valid rejects for every reader.
            fresh.assign(candidate);
            fresh.snapshotId = id;
        }
        // Only a newly stamped record is reported as a modification.
        snapshot.recordModified(state);
        return fresh;
    }

    /**
     * A record no open snapshot can see, taken from the chain when one is there. It is marked with
     * the largest id until its writer stamps it, so no reader picks it up half written.
     */
    public static SnapshotRecord newRecordLocked(SnapshotRecord record, TrackedState state) {
        SnapshotRecord reusable = usedLocked(state);
        if (reusable != null) {
            // A reused record stays where it is in the chain; only its id changes.
            reusable.snapshotId = Long.MAX_VALUE;
            return reusable;
        }
        SnapshotRecord created = record.create();
        created.snapshotId = Long.MAX_VALUE;
        // New records always go at the head of the chain.
        created.next = state.firstRecord();
        state.prependRecord(created);
        return created;
    }

    /**
     * A record that is hidden from every open snapshot: an invalidated one, or the older of two
     * records that are both older than the lowest pinned snapshot (the newer always wins).
     */
    public static SnapshotRecord usedLocked(TrackedState state) {
        // Without pins the limit is nextId - 1. Example: lowest pin 10 gives limit 9; with records
        // 4 and 7 both at or below it, every open snapshot sees 7 over 4, so 4 is returned.
        long reuseLimit = pinned.lowestOrDefault(nextId) - 1;
        SnapshotRecord validRecord = null;
        for (SnapshotRecord record = state.firstRecord(); record != null; record = record.next) {
            // A record with id 0 is returned at once.
            if (record.snapshotId == 0L) {
                return record;
            }
            if (valid(reuseLimit, record.snapshotId, IdSet.EMPTY)) {
                if (validRecord == null) {
                    validRecord = record;
                } else {
                    // Returns on the second valid record found, choosing the older of the two.
                    return record.snapshotId < validRecord.snapshotId ? record : validRecord;
                }
            }
        }
        return null;
    }

    public static void notifyWrite(Snapshot snapshot, TrackedState state) {
        // Counts every write, including repeat writes to a record the snapshot already owns.
        changeCount++;
        snapshot.setWriteCount(snapshot.getWriteCount() + 1);
        Function1 writeObserver = snapshot.getWriteObserver();
        if (writeObserver != null) {
            writeObserver.invoke(state);
        }
    }

    public static void readError() {
        throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
    }

    public static void unpin(int index) {
        pinned.remove(index);
    }

    public static Function1 mergedReadObserver(Function1 readObserver, Function1 parentObserver, boolean mergeReadObserver) {
        if (!mergeReadObserver) {
            // Without merging, only the snapshot's own read observer is kept.
            parentObserver = null;
        }
        // One instance given twice is called once rather than chained; when either is null, the
        // other is returned.
        if (readObserver == null || parentObserver == null || readObserver == parentObserver) {
            return readObserver != null ? readObserver : parentObserver;
        }
        return new SnapshotObservers(0, readObserver, parentObserver);
    }

    public static Function1 mergedWriteObserver(Function1 writeObserver, Function1 parentObserver) {
        if (writeObserver == null || parentObserver == null || writeObserver == parentObserver) {
            return writeObserver != null ? writeObserver : parentObserver;
        }
        return new SnapshotObservers(0, writeObserver, parentObserver);
    }

    /** A read-only snapshot of the current state. */
    public static Snapshot takeSnapshot(Function1 readObserver) {
        return currentSnapshot().takeNestedSnapshot(readObserver);
    }

    public static WritableSnapshot takeMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        Snapshot current = currentSnapshot();
        // There is no writable parent to nest under, so it throws.
        if (!(current instanceof WritableSnapshot)) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
        }
        return ((WritableSnapshot) current).takeNestedMutableSnapshot(readObserver, writeObserver);
    }

    /**
     * Takes a new top-level snapshot: it sees everything applied so far, including the writes made
     * to the global snapshot, which is replaced so that later global writes stay out of it.
     */
    public static Snapshot takeNewSnapshot(boolean mutable, Function1 readObserver, Function1 writeObserver) {
        RootSnapshot previousGlobal;
        HashSet modified;
        Snapshot result;
        synchronized (lock) {
            previousGlobal = globalSnapshot;
            modified = previousGlobal.modified;
            // Dropping the old global's id makes its writes visible to the new snapshot while
            // other open snapshots stay hidden. Example: openIds {2, 5} with global 2 gives
            // invalid {5}.
            IdSet invalid = openIds.clear(previousGlobal.getId());
            long id = nextId++;
            result = mutable
                    ? new WritableSnapshot(id, invalid, readObserver, writeObserver)
                    : new ReadOnlySnapshot(id, invalid, readObserver, previousGlobal);
            // Marked open before the new global is built, so the new global's invalid set includes
            // this snapshot.
            openIds = openIds.set(id);
            replaceGlobalLocked(previousGlobal);
        }
        // Observers run outside the lock, so they may call back into Snapshots.
        notifyApplyObservers(modified, previousGlobal);
        return result;
    }

    /** Makes the global snapshot's writes visible to new snapshots and tells the apply observers. */
    public static void advanceGlobalSnapshot() {
        RootSnapshot previousGlobal;
        HashSet modified;
        synchronized (lock) {
            previousGlobal = globalSnapshot;
            modified = previousGlobal.modified;
            replaceGlobalLocked(previousGlobal);
        }
        notifyApplyObservers(modified, previousGlobal);
    }

    public static void replaceGlobalLocked(RootSnapshot previousGlobal) {
        changeCount++;
        long globalId = nextId++;
        // The old global's id leaves openIds before the new global copies it, and the new id joins
        // after. Example: openIds {2, 5}, old 2, new 6 gives invalid {5}, then openIds {5, 6}.
        openIds = openIds.clear(previousGlobal.getId());
        globalSnapshot = new RootSnapshot(globalId, openIds);
        previousGlobal.dispose();
        openIds = openIds.set(globalId);
    }

    public static void notifyApplyObservers(HashSet modified, Snapshot snapshot) {
        // Nothing is sent when the old global had no recorded modifications.
        if (modified == null || modified.isEmpty()) {
            return;
        }
        // Registration replaces the list rather than changing it, so this local reference stays
        // fixed while observers run.
        List observers = applyObservers;
        for (int i = 0; i < observers.size(); i++) {
            ((Function2) observers.get(i)).invoke(modified, snapshot);
        }
    }

    /** Sends the global snapshot's pending writes to the apply observers, when there are any. */
    public static void sendApplyNotifications() {
        boolean changes;
        synchronized (lock) {
            // Only the check is under lock; advanceGlobalSnapshot takes the lock itself.
            changes = globalSnapshot.hasPendingChanges();
        }
        if (changes) {
            advanceGlobalSnapshot();
        }
    }

    public static ObserverRegistration registerApplyObserver(Function2 observer) {
        // Changes made before registering are sent first, so the new observer only hears of later ones.
        advanceGlobalSnapshot();
        synchronized (lock) {
            // Copy-on-write: code iterating the old list is unaffected.
            ArrayList observers = new ArrayList(applyObservers);
            observers.add(observer);
            applyObservers = observers;
        }
        return new ObserverRegistration(true, observer);
    }

    public static ObserverRegistration registerGlobalWriteObserver(Function1 observer) {
        synchronized (lock) {
            ArrayList observers = new ArrayList(globalWriteObservers);
            observers.add(observer);
            globalWriteObservers = observers;
        }
        // The global snapshot is replaced only after the observer is already in the list.
        advanceGlobalSnapshot();
        return new ObserverRegistration(false, observer);
    }

    /**
     * Runs block with read and write observers on top of the current snapshot; reads and writes
     * still go to the current snapshot.
     */
    public static Object observe(Function1 readObserver, Function1 writeObserver, Function0 block) {
        if (readObserver == null && writeObserver == null) {
            // With no observers, block runs in the current snapshot and nothing is created or
            // disposed.
            return block.invoke();
        }
        Snapshot previous = (Snapshot) threadSnapshot.get();
        Snapshot snapshot;
        if (previous == null || previous instanceof WritableSnapshot) {
            // A null or writable current snapshot is wrapped; casting null is allowed.
            snapshot = new ObservingSnapshot((WritableSnapshot) previous, readObserver, writeObserver);
        } else if (readObserver == null) {
            // A read-only current snapshot with only a write observer runs block unchanged.
            return block.invoke();
        } else {
            // A read-only current snapshot gets a nested read-only one that carries the read
            // observer.
            snapshot = previous.takeNestedSnapshot(readObserver);
        }
        try {
            Snapshot entered = snapshot.makeCurrent();
            try {
                return block.invoke();
            } finally {
                // Restored before dispose, so the thread never keeps a disposed snapshot as
                // current.
                Snapshot.restoreCurrent(entered);
            }
        } finally {
            snapshot.dispose();
        }
    }

    /** Runs block in a new mutable snapshot and applies it; a conflict throws. */
    public static Object withMutableSnapshot(Function0 block) {
        // Throws inside a read-only snapshot, because takeMutableSnapshot does.
        WritableSnapshot snapshot = takeMutableSnapshot(null, null);
        try {
            Snapshot previous = snapshot.makeCurrent();
            Object result;
            try {
                result = block.invoke();
            } finally {
                // The previous snapshot is back in place before apply, whether block returned or
                // threw.
                Snapshot.restoreCurrent(previous);
            }
            // Runs only when block returned; a throw skips apply and the finally still disposes.
            snapshot.apply().check();
            return result;
        } finally {
            snapshot.dispose();
        }
    }

    /** A list of its own holding the items, in their order (kotlin's toMutableList; LambdaCoroutine 5). */
    public static ArrayList copyOf(java.util.Collection items) {
        return new ArrayList(items);
    }
}
