/*
 * Holds a table, a group index and the table's version taken together, so a later change to the
 * table can be detected by comparing versions.
 */
package unnamed;

/**
 * One group of a group table, at index, as the table was at version: reading it after the table
 * changed is a concurrent modification.
 */
public final class GroupEntry {
    public final GroupTable table;
    public final int index;
    public final int version;

    public GroupEntry(GroupTable table, int index, int version) {
        this.table = table;
        this.index = index;
        this.version = version;
    }

}
