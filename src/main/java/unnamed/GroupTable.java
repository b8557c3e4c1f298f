/*
 * Keeps a flat int layout of a composition's group tree together with its slots. With a
 * composition attached, each openReader call rebuilds the layout from the tree, bumps version and
 * counts the reader; GroupReader then reads the arrays, and its close lowers the count. Without a
 * composition the arrays stay as they were, empty at first.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The groups of a composition laid out in one int array, five ints per group (the group's size in
 * groups at offset 3); version moves with every change, and writerActive is set while a writer has
 * it open, so a reader (ElementIterator) can tell that the table changed under it.
 */
public final class GroupTable {
    public int[] groups = new int[0];
    public int version;
    public boolean writerActive;
    /** The composition whose groups the table lays out, or null for a table of its own. */
    public final CompositionHandle composition;
    /** The slots of all groups, each group's from its data anchor (offset 4) on. */
    public Object[] slots = new Object[0];
    public int groupsSize;
    public int slotsSize;
    /** Readers open now. */
    public int readers;

    public GroupTable(CompositionHandle composition) {
        this.composition = composition;
    }

    /**
     * A reader over the groups as they stand: the composition's group tree is laid out first, in
     * the order the composer visits it, five ints a group (key, flags with the node bit 30 and
     * the object key bit 29, parent, size in groups, data anchor), its node and object key ahead
     * of its slots.
     */
    public final GroupReader openReader() {
        if (this.composition != null) {
            // Groups are listed in preorder, so a group's index is its place in the walk and its
            // descendants follow it directly.
            ArrayList order = new ArrayList();
            collect(this.composition.root, order);
            int count = order.size();
            int[] laidOut = new int[count * 5];
            ArrayList data = new ArrayList();
            // Groups are mapped to their indexes by identity rather than equals, so two equal
            // groups still get their own parent links.
            java.util.IdentityHashMap indexOf = new java.util.IdentityHashMap();
            for (int index = 0; index < count; index++) {
                indexOf.put(order.get(index), Integer.valueOf(index));
            }
            for (int index = 0; index < count; index++) {
                CompositionGroup group = (CompositionGroup) order.get(index);
                int flags = 0;
                // The anchor is the number of data items before this group, so anchors rise with
                // the index and one group's data ends where the next group's begins.
                laidOut[index * 5 + 4] = data.size();
                if (group.kind == CompositionGroup.NODE) {
                    flags |= 1 << 30;
                    data.add(group.node);
                }
                if (group.dataKey != null) {
                    flags |= 1 << 29;
                    data.add(group.dataKey);
                }
                data.addAll(group.slots);
                laidOut[index * 5] = group.key;
                laidOut[index * 5 + 1] = flags;
                // The root, or any group whose parent is not in the walk, gets parent -1.
                laidOut[index * 5 + 2] = group.parent != null && indexOf.containsKey(group.parent) ? ((Integer) indexOf.get(group.parent)).intValue() : -1;
                // The size counts the group and all its descendants: a group with two leaf
                // children has size 3, so its index plus its size is the first index after its
                // subtree.
                laidOut[index * 5 + 3] = sizeOf(group);
            }
            this.groups = laidOut;
            this.groupsSize = count;
            this.slots = data.toArray();
            this.slotsSize = this.slots.length;
            // Every rebuild bumps version, even when the tree has not changed.
            this.version++;
        }
        this.readers++;
        return new GroupReader(this);
    }

    private static void collect(CompositionGroup group, ArrayList order) {
        order.add(group);
        for (Object child : group.children) {
            collect((CompositionGroup) child, order);
        }
    }

    private static int sizeOf(CompositionGroup group) {
        int size = 1;
        for (Object child : group.children) {
            size += sizeOf((CompositionGroup) child);
        }
        return size;
    }
}
