/*
 * Keeps a map as versioned snapshot records, so each snapshot reads its own version and a write
 * reaches other readers by invalidating them. Reads go through readable, which records them.
 * Writes start from currentRecord, copy its map, change the copy and hand it to write, which
 * installs it under the global lock and then reports the write. The maps inside records are never
 * changed in place, so a record handed to a reader stays as it was.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map whose contents are snapshot state (mutableStateMapOf): reads in a composition are observed
 * and writes invalidate the readers, like a MutableState. Each write copies the current map into a
 * new record, so a snapshot keeps seeing the map as it was when it was taken.
 */
public final class StateMap implements Map, TrackedState {
    public StateMapRecord next;

    public StateMap() {
        Snapshot snapshot = Snapshots.currentSnapshot();
        // The first record carries the id of the snapshot the map is made in.
        StateMapRecord record = new StateMapRecord(new LinkedHashMap(), snapshot.getId());
        // Made inside a snapshot, the map is still empty for snapshots that cannot see that one.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new StateMapRecord(new LinkedHashMap(), Snapshots.PREEXISTING_ID);
        }
        this.next = record;
    }

    /** The record the current snapshot sees, read without recording the read. */
    public final StateMapRecord currentRecord() {
        // Writers start from this record, so the copy they build is not recorded as a read of the
        // map.
        return (StateMapRecord) Snapshots.current(this.next);
    }

    /** The record the current snapshot sees; the read is observed. */
    public final StateMapRecord readable() {
        return (StateMapRecord) Snapshots.readable(this.next, this);
    }

    /**
     * Writes a changed copy of the map as this snapshot's record; an unchanged copy writes nothing.
     */
    public final void write(LinkedHashMap changed, StateMapRecord current) {
        Snapshot snapshot;
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            // Inside the lock, the record for this snapshot is found or made from current, then
            // given the new map and the next modification count, for example 4 becomes 5.
            StateMapRecord writable = (StateMapRecord) Snapshots.writableRecord(this.next, this, snapshot, current);
            writable.map = changed;
            writable.modification = current.modification + 1;
        }
        // The write is reported after the lock is released, with the snapshot it went to.
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public final int size() {
        return readable().map.size();
    }

    @Override
    public final boolean isEmpty() {
        return readable().map.isEmpty();
    }

    @Override
    public final boolean containsKey(Object key) {
        return readable().map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return readable().map.containsValue(value);
    }

    @Override
    public final Object get(Object key) {
        return readable().map.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        StateMapRecord current = currentRecord();
        LinkedHashMap changed = new LinkedHashMap(current.map);
        boolean present = changed.containsKey(key);
        Object previous = changed.put(key, value);
        // Only a new key, or a different object for an old key, writes. Putting the very same
        // object back keeps the record, while an equal but distinct object still writes.
        if (!present || previous != value) {
            write(changed, current);
        }
        return previous;
    }

    @Override
    public final Object remove(Object key) {
        StateMapRecord current = currentRecord();
        // An absent key gives null without copying or writing.
        if (!current.map.containsKey(key)) {
            return null;
        }
        LinkedHashMap changed = new LinkedHashMap(current.map);
        Object previous = changed.remove(key);
        write(changed, current);
        return previous;
    }

    @Override
    public final void putAll(Map values) {
        // An empty argument writes nothing. Any other writes one new record for all its entries at
        // once, so readers see them together.
        if (values.isEmpty()) {
            return;
        }
        StateMapRecord current = currentRecord();
        LinkedHashMap changed = new LinkedHashMap(current.map);
        changed.putAll(values);
        write(changed, current);
    }

    @Override
    public final void clear() {
        StateMapRecord current = currentRecord();
        // Clearing an empty map writes nothing.
        if (!current.map.isEmpty()) {
            write(new LinkedHashMap(), current);
        }
    }

    /**
     * The views iterate the map as it was when iteration began; removing through them writes to
     * this map.
     */
    @Override
    public final Set entrySet() {
        return new StateMapView(this, 0);
    }

    @Override
    public final Set keySet() {
        return new StateMapView(this, 1);
    }

    @Override
    public final Collection values() {
        return new StateMapView(this, 2);
    }

    @Override
    public final SnapshotRecord firstRecord() {
        // firstRecord and prependRecord let the snapshot system walk and extend the chain of
        // records that next heads.
        return this.next;
    }

    @Override
    public final void prependRecord(SnapshotRecord record) {
        this.next = (StateMapRecord) record;
    }

    /**
     * A state map is itself, not its entries: the observers key their reads by it (a hash of the
     * entries would read the map again while the read is being recorded, without end).
     */
    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        // Reads through currentRecord, so printing the map is not recorded as a read.
        return "SnapshotStateMap(value=" + currentRecord().map + ")@" + System.identityHashCode(this);
    }
}
