/*
 * Puts each object into the first free slot, found by scanning the control bytes, and finds it
 * again by a linear scan that compares with ==. A full table grows to twice its groups and copies
 * every element across; clear makes a fresh table of the same size.
 */
package unnamed;

import java.util.Arrays;

/**
 * A set of nodes (or other objects, such as changed states), compared by identity, in the flat layout its readers scan (Compose's
 * ScatterSet): the nodes in slots, and one long of control bytes for each 8 slots, a byte below
 * 128 for a taken slot and 0x80 for a free one. The last group has 7 slots: its eighth byte is the
 * end mark (0xFF), and one more long closes the table.
 */
public final class NodeSet {
    /**
     * Every control byte is 0x80: a group of eight free slots.
     */
    private static final long FREE_GROUP = 0x8080808080808080L;
    /** A set with nothing in it, for readers that take one before any is made. */
    public static final NodeSet EMPTY = new NodeSet();

    public Object[] elements;
    public long[] metadata;
    private int size;

    public NodeSet() {
        allocate(1);
    }

    private void allocate(int groups) {
        this.elements = new Object[groups * 8];
        this.metadata = new long[groups + 1];
        Arrays.fill(this.metadata, FREE_GROUP);
        int end = groups * 8 - 1;
        // With one group, end is 7, so byte 7 of metadata[0] becomes 0xFF and slots 0 to 6 stay
        // usable; 0xFF is not below 128, so taken never counts that slot.
        this.metadata[end >> 3] |= 0xFFL << ((end & 7) << 3);
    }

    private boolean taken(int slot) {
        // Slot 10 reads metadata[1] shifted right by 16 bits. The mask keeps that one byte, so the
        // sign bits the shift brings in from byte 7 never matter.
        return ((this.metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) < 128L;
    }

    private int indexOf(Object node) {
        // The last slot carries the end mark and never an element, so the scan stops before it.
        int slots = this.elements.length - 1;
        for (int slot = 0; slot < slots; slot++) {
            if (taken(slot) && this.elements[slot] == node) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object node) {
        return indexOf(node) >= 0;
    }

    public boolean add(Object node) {
        if (contains(node)) {
            return false;
        }
        int slots = this.elements.length - 1;
        // One group of 8 slots holds 7 elements; adding an eighth calls allocate(8 / 4), which
        // gives 2 groups, 16 slots and 15 usable. The table is full at this point, so every old
        // slot holds an element, and each keeps its index.
        if (this.size == slots) {
            Object[] old = this.elements;
            allocate(old.length / 4);
            for (int slot = 0; slot < slots; slot++) {
                put(slot, old[slot]);
            }
        }
        int slot = 0;
        // Stops at the first free byte; size is below the usable count here, so that byte lies
        // among the usable slots.
        while (taken(slot)) {
            slot++;
        }
        put(slot, node);
        this.size++;
        return true;
    }

    private void put(int slot, Object node) {
        this.elements[slot] = node;
        // A taken slot's control byte is 0: the free bit 0x80 cleared.
        this.metadata[slot >> 3] &= ~(0x80L << ((slot & 7) << 3));
    }

    public boolean remove(Object node) {
        int slot = indexOf(node);
        if (slot < 0) {
            return false;
        }
        this.elements[slot] = null;
        // Setting the free bit turns the byte back to 0x80, so the slot can take a new element.
        this.metadata[slot >> 3] |= 0x80L << ((slot & 7) << 3);
        this.size--;
        return true;
    }

    public void clear() {
        if (this.size > 0) {
            // elements.length / 8 is the current group count, so clear keeps the capacity and
            // marks every slot free.
            allocate(this.elements.length / 8);
            this.size = 0;
        }
    }
}
