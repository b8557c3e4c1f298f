/*
 * A mutable one-field anchor. Stack.indexOfKey resolves it, so -1 names the last group, and
 * position may be rewritten in place.
 */
package unnamed;

/**
 * An anchor in a slot table: the position of a group that stays with the group while groups are
 * inserted or removed before it. A negative position counts from the end of the table (the groups
 * after the gap), so moving the gap leaves it valid.
 */
public final class StackValue implements GroupKey, EntryValue {
    public int position;

    public StackValue(int position) {
        this.position = position;
    }
}
