/*
 * An immutable pair in which subIndex is a boxed Integer, so that null can stand for the group's
 * node.
 */
package unnamed;

/**
 * Where a value sits in a group table: the group, and the slot in it (null when the value is the
 * group's node).
 */
public final class SlotLocation {
    public final int index;
    public final Integer subIndex;

    public SlotLocation(int index, Integer subIndex) {
        this.index = index;
        this.subIndex = subIndex;
    }
}
