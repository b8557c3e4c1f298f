/*
 * A growable int list: add appends a slot number and doubles the backing array when it is full,
 * and count tracks how many leading entries hold data.
 */
package unnamed;

import java.util.Arrays;

/**
 * One bucket of the point index: the slot numbers filed under one grid cell or one name trigram,
 * in the order they were added.
 */
public final class Cell {
    /**
     * Only entries[0..count) are meaningful; the elements after count are unused capacity.
     */
    public int count;
    public int[] entries = new int[4];

    public final void add(int slot) {
        // Doubles like the index's own slot arrays, so a busy cell grows 4, 8, 16...
        if (this.count == this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, this.count * 2);
        }
        this.entries[this.count++] = slot;
    }
}
