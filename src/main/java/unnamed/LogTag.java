package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list kept per snapshot (mutableStateListOf): reading it in a composition or an observed block
 * is recorded, and a change recomposes what read it. Each change stores a new copy of the
 * elements, so every snapshot keeps seeing the list as it was for it.
 */
public final class LogTag extends AbstractList implements TrackedState, RandomAccess {
    public ListRecord next;

    public LogTag() {
        Snapshot snapshot = Snapshots.currentSnapshot();
        ListRecord record = new ListRecord(Collections.emptyList(), snapshot.getId());
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new ListRecord(Collections.emptyList(), Snapshots.PREEXISTING_ID);
        }
        this.next = record;
    }

    /** The elements the current snapshot sees, the read being recorded. */
    public List readable() {
        return ((ListRecord) Snapshots.readable(next, this)).list;
    }

    @Override
    public Object get(int index) {
        return readable().get(index);
    }

    @Override
    public int size() {
        return readable().size();
    }

    @Override
    public Object set(int index, Object element) {
        ArrayList copy = new ArrayList(currentList());
        Object previous = copy.set(index, element);
        write(copy);
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        ArrayList copy = new ArrayList(currentList());
        copy.add(index, element);
        write(copy);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ArrayList copy = new ArrayList(currentList());
        Object removed = copy.remove(index);
        write(copy);
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!currentList().isEmpty()) {
            write(new ArrayList());
            modCount++;
        }
    }

    public List currentList() {
        return ((ListRecord) Snapshots.current(next)).list;
    }

    /** Stores elements as the new list of the current snapshot and tells its write observer. */
    public void write(ArrayList elements) {
        ListRecord current = (ListRecord) Snapshots.current(next);
        Snapshot snapshot;
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            ListRecord writable = (ListRecord) Snapshots.writableRecord(next, this, snapshot, current);
            writable.list = Collections.unmodifiableList(elements);
            writable.modification++;
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public SnapshotRecord firstRecord() {
        return next;
    }

    @Override
    public void prependRecord(SnapshotRecord record) {
        next = (ListRecord) record;
    }

    /**
     * A state list is itself, not its elements: the observers key their reads by it (a hash of the
     * elements would read the list again while the read is being recorded, without end).
     */
    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "SnapshotStateList(value=" + currentList() + ")@" + hashCode();
    }
}
