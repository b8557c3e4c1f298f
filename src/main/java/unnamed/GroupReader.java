/*
 * Takes a snapshot of the table's group array, slot array and their sizes when it is created, then
 * decodes the five ints each group takes: key at offset 0, flags at 1, parent at 2. close lowers
 * the table's reader count, so each reader is closed once.
 */
package unnamed;

/**
 * Reads a group table (GroupTable.openReader) until it is closed: whether a group is a node, its
 * node, its slots and its parent, by group index.
 */
public final class GroupReader {
    public final GroupTable table;
    public final int[] groups;
    public final int groupsSize;
    public final Object[] slots;
    public final int slotsSize;

    public GroupReader(GroupTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.groupsSize;
        this.slots = table.slots;
        this.slotsSize = table.slotsSize;
    }

    public final boolean isNode(int group) {
        // Bit 30 of a group's flags marks a node group; for group 3 the flags sit at groups[16].
        return (this.groups[group * 5 + 1] & (1 << 30)) != 0;
    }

    /** The node of a node group: the first of its data, ahead of its slots. */
    public final Object node(int group) {
        return isNode(group) ? this.slots[CompositionUtils.dataAnchor(this.groups, group)] : null;
    }

    /** A slot of a group counted from its data anchor; Composer.Empty past the group's data. */
    public final Object slot(int group, int index) {
        int address = CompositionUtils.dataAnchor(this.groups, group) + index;
        // A group's data runs up to the next group's anchor, or to the end of the slots for the
        // last group; with anchors 4 and 7, indexes 0 to 2 are slots and index 3 gives
        // Composer.Empty.
        int next = group + 1 < this.groupsSize ? CompositionUtils.dataAnchor(this.groups, group + 1) : this.slotsSize;
        return address < next ? this.slots[address] : Composer.Empty;
    }

    public final int key(int group) {
        return this.groups[group * 5];
    }

    /** The group's parent, -1 for the root. */
    public final int parent(int group) {
        return this.groups[group * 5 + 2];
    }

    public final void close() {
        this.table.readers--;
    }
}
