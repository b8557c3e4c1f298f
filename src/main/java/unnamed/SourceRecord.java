/*
 * A plain value set once by the constructor; its three fields are final, so a record's index,
 * group and child never change after it is made.
 */
package unnamed;

/**
 * One step of a path found through the source information tree (TreeBuilder.trace): the index at
 * which the group was entered, the group and the child taken.
 */
public final class SourceRecord {
    public final int index;
    public final SourceGroup group;
    public final Object child;

    public SourceRecord(int index, SourceGroup group, Object child) {
        this.index = index;
        this.group = group;
        this.child = child;
    }
}
