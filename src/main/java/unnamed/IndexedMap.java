/*
 * Stores pairs flat in one array and reads, replaces or deletes the pair at an index; size counts
 * pairs, not slots.
 */
package unnamed;

/**
 * A map kept in one array, keys and values interleaved (key i at 2i, its value at 2i + 1), that its
 * entry iterator (EntryIterator) walks by index.
 */
public final class IndexedMap {
    public Object[] array = Capacities.EMPTY_VALUES;
    public int size;

    public final Object keyAt(int index) {
        return this.array[index << 1];
    }

    public final Object valueAt(int index) {
        return this.array[(index << 1) + 1];
    }

    public final Object setValueAt(int index, Object value) {
        int slot = (index << 1) + 1;
        Object old = this.array[slot];
        this.array[slot] = value;
        return old;
    }

    /**
     * Shifts the later pairs down one place, nulls the freed last pair and returns the removed
     * value; with size 3 and index 0, four slots move from 2 to 0 and slots 4 and 5 are cleared.
     */
    public final Object removeAt(int index) {
        Object old = valueAt(index);
        int last = this.size - 1;
        System.arraycopy(this.array, (index + 1) << 1, this.array, index << 1, (last - index) << 1);
        this.array[last << 1] = null;
        this.array[(last << 1) + 1] = null;
        this.size = last;
        return old;
    }
}
