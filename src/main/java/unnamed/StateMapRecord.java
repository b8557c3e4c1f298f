/*
 * Holds one version's map and its write count. assign and create copy the map reference, not the
 * entries, which is enough because a record's map is replaced and never edited.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * One version of a StateMap. The map of a record is never changed once the record is readable: a
 * write replaces it with a changed copy and counts one more modification.
 */
public final class StateMapRecord extends SnapshotRecord {
    public LinkedHashMap map;
    public int modification;

    public StateMapRecord(LinkedHashMap map, long snapshotId) {
        super(snapshotId);
        this.map = map;
    }

    @Override
    public void assign(SnapshotRecord value) {
        StateMapRecord other = (StateMapRecord) value;
        this.map = other.map;
        this.modification = other.modification;
    }

    @Override
    public SnapshotRecord create() {
        // The copy keeps this record's snapshot id and modification count.
        StateMapRecord record = new StateMapRecord(this.map, this.snapshotId);
        record.modification = this.modification;
        return record;
    }
}
