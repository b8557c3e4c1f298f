/*
 * A snapshot record that holds a list and a write count. create and assign copy both fields
 * together, so every record of a state carries a matching pair.
 */
package unnamed;

import java.util.List;

/** One version of a LogTag's elements; the list itself is never changed once stored. */
public final class ListRecord extends SnapshotRecord {
    public List list;
    /** Counts the writes, so an iterator can tell that the list changed under it. */
    public int modification;

    public ListRecord(List list, long snapshotId) {
        super(snapshotId);
        this.list = list;
    }

    @Override
    public void assign(SnapshotRecord value) {
        ListRecord other = (ListRecord) value;
        this.list = other.list;
        this.modification = other.modification;
    }

    @Override
    public SnapshotRecord create() {
        // The list reference is shared rather than copied, which holds only because a stored list
        // is never changed.
        ListRecord copy = new ListRecord(list, snapshotId);
        copy.modification = modification;
        return copy;
    }
}
