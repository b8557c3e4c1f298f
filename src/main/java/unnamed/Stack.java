/*
 * Keeps the table in parallel arrays: slots, the group number of each slot, and groupsStart with
 * each group's first slot. A group's range runs from its start to the next group's start, or to
 * size for the last group, which is how allocate and groupIndexOf read it. push appends,
 * shiftGroups and z open room at insertIndex, commit drops the cursor's group, and insert walks
 * one group. Each of these moves the starts of later groups by the same count, so the ranges stay
 * aligned.
 */
package unnamed;

import java.util.Arrays;

/**
 * The slots a change-list operation (StackAction) writes, in their plainest form (the project's
 * composer keeps its own slot table): a stack of values (slots), each pushed with the group it
 * belongs to, the groups in order; parent is the group the writer stands in, groupsStart[g] the
 * first slot of group g. insertIndex to insertEnd are the slots being written, insertDepth how
 * deep groups are being inserted.
 */
public final class Stack {
    /**
     * The group that push(int) and z file their slots under; closeGroups sets it back to 0.
     */
    public int parent;
    /**
     * The number of slots in use; entries of slots and groups at or past it are not part of the
     * table.
     */
    public int size;
    public int[] groups = new int[16];
    public Object[] slots = new Object[16];
    public int[] groupsStart = new int[16];
    /**
     * The number of groups opened so far; allocate reads groupsStart only below it and answers
     * size otherwise.
     */
    public int groupCount;
    public int insertDepth;
    public int insertIndex;
    public int insertEnd;
    /** The group the writer is at: the one a removal (SpecPreset) takes out. */
    public int cursor;
    /** The room left in the group arrays past the last group (groupsStart holds capacity() entries). */
    public int gapLength = 16;
    /** One past the last group the writer may move to: the end of the groups it stands in. */
    public int currentGroupEnd;
    /** The nodes the writer has passed in the group it is at. */
    public int nodeCount;

    /** Pushes an int value into the current group. */
    public final void push(int value) {
        push(this.parent, Integer.valueOf(value));
    }

    /** Pushes value as the last value of group. */
    public final void push(int group, Object value) {
        // Opens every missing group up to group, each empty and starting at the current size.
        // Example: with no groups, push(2, v) opens groups 0, 1 and 2 at slot 0, so v becomes
        // group 2's only slot and groups 0 and 1 stay empty.
        while (this.groupCount <= group) {
            if (this.groupCount == this.groupsStart.length) {
                this.groupsStart = Arrays.copyOf(this.groupsStart, this.groupCount * 2);
            }
            this.groupsStart[this.groupCount++] = this.size;
            this.gapLength = this.groupsStart.length - this.groupCount;
        }
        // grow runs before the writes so both parallel arrays have room at index size.
        grow(1);
        this.groups[this.size] = group;
        this.slots[this.size] = value;
        this.size++;
    }

    /** The group an anchor stands for: its position, or counted from the end when negative. */
    public final int indexOfKey(GroupKey key) {
        int position = ((StackValue) key).position;
        // Example: with 5 groups, position -1 gives 4, the last group, and 2 stays 2.
        return position >= 0 ? position : this.groupCount + position;
    }

    /** The group an anchor stands for (indexOfKey), as the compiled change-list operations (ConstantPusher) ask for it. */
    public final int load(StackValue anchor) {
        return indexOfKey(anchor);
    }

    /** A group's index, or the end of the groups for one past them. */
    public final int groupIndexOf(int group) {
        return Math.min(group, this.groupCount);
    }

    /** The first slot of group in starts (after the last slot for the end of the groups). */
    public final int allocate(int[] starts, int group) {
        // Paired with groupIndexOf, which clamps group + 1 to groupCount, this yields any group's
        // end. For the last group of a table of size 9 that end is 9.
        return group < this.groupCount ? starts[group] : this.size;
    }

    /**
     * Opens count empty slots of group at insertIndex: the later slots move up, and so do the
     * starts of the later groups and the end of the slots being written.
     */
    public final void shiftGroups(int count, int group) {
        grow(count);
        int at = this.insertIndex;
        // Both arrays move together so every slot keeps its group number. Example: slots a b c
        // with groups 0 0 1, insertIndex 2, shiftGroups(1, 0) gives a b null c with groups 0 0 0
        // 1, size 4, and group 1 now starting at 3.
        System.arraycopy(this.slots, at, this.slots, at + count, this.size - at);
        System.arraycopy(this.groups, at, this.groups, at + count, this.size - at);
        Arrays.fill(this.slots, at, at + count, null);
        Arrays.fill(this.groups, at, at + count, group);
        this.size += count;
        // Only groups after group shift; its own start stays, so the opened slots join it.
        for (int later = group + 1; later < this.groupCount; later++) {
            this.groupsStart[later] += count;
        }
        this.insertEnd += count;
    }

    /** Skips to the end of the current group (parent): the slots being written start after its last one. */
    public final void advance() {
        // parent + 1 is clamped, so when parent is the last group the insert point is size.
        int end = allocate(this.groupsStart, groupIndexOf(this.parent + 1));
        this.insertIndex = end;
        this.insertEnd = end;
    }

    /** Hands each slot of group, first to last, with its index to visit. */
    public final void insert(int group, StackEntry visit) {
        int end = allocate(this.groupsStart, groupIndexOf(group + 1));
        for (int slot = allocate(this.groupsStart, groupIndexOf(group)); slot < end; slot++) {
            visit.invoke(Integer.valueOf(slot), this.slots[slot]);
        }
    }

    /**
     * Takes the group at the cursor out with its slots: the later slots move down, the later
     * groups with them, and they take the removed group's number.
     */
    public final void commit() {
        int group = this.cursor;
        int start = this.groupsStart[group];
        int end = allocate(this.groupsStart, groupIndexOf(group + 1));
        int count = end - start;
        // Example: starts 0, 2, 5, size 7, cursor 1: count is 3, slots 5 and 6 move to 2 and 3,
        // size becomes 4, and old group 2 becomes group 1 starting at 2.
        System.arraycopy(this.slots, end, this.slots, start, this.size - end);
        System.arraycopy(this.groups, end, this.groups, start, this.size - end);
        // Nulls the vacated tail so the array keeps no reference to values that left the table.
        Arrays.fill(this.slots, this.size - count, this.size, null);
        this.size -= count;
        // Every slot after the removed group belonged to a later group, so each drops by one to
        // match the renumbered starts.
        for (int slot = start; slot < this.size; slot++) {
            this.groups[slot]--;
        }
        for (int later = group + 1; later < this.groupCount; later++) {
            this.groupsStart[later - 1] = this.groupsStart[later] - count;
        }
        this.groupCount--;
        this.gapLength++;
    }

    /** How many groups the group arrays hold room for, the used ones and the gap after them. */
    public final int capacity() {
        return this.groupsStart.length;
    }

    /**
     * Closes the groups the writer stands in, as the end of a write does: it stands in the first
     * group again, where the next writes begin.
     */
    public final void closeGroups() {
        this.parent = 0;
    }

    /** The group an anchor of this table stands for (indexOfKey), as the slot insert (SingleValueSetter) asks for it. */
    public final int a(EntryValue anchor) {
        return indexOfKey((StackValue) anchor);
    }

    /** Starts inserting: the slots written from here on are new ones (insertDepth counts the nesting). */
    public final void d() {
        this.insertDepth++;
    }

    /** Ends an insert started with d(). */
    public final void j() {
        this.insertDepth--;
    }

    /**
     * Copies group of the table from into this one at the insert point, as a group of the
     * current group (parent): the slots go in at insertIndex, and the insert point moves after them.
     */
    public final void z(Stack from, int group) {
        int start = from.allocate(from.groupsStart, from.groupIndexOf(group));
        int end = from.allocate(from.groupsStart, from.groupIndexOf(group + 1));
        int count = end - start;
        // shiftGroups opens count null slots under parent and moves insertEnd. insertIndex is left
        // as it was, so the copy below fills exactly the opened room.
        shiftGroups(count, this.parent);
        System.arraycopy(from.slots, start, this.slots, this.insertIndex, count);
        this.insertIndex += count;
    }

    private void grow(int count) {
        if (this.size + count > this.slots.length) {
            // Example: 16 slots, size 16, count 40: the capacity becomes max(32, 56) = 56, so a
            // large insert grows in a single step.
            int capacity = Math.max(this.slots.length * 2, this.size + count);
            this.groups = Arrays.copyOf(this.groups, capacity);
            this.slots = Arrays.copyOf(this.slots, capacity);
        }
    }
}
