/*
 * Keeps ids in a growable long array that is stored as an Object and cast back on every call.
 * contains and remove scan linearly up to size, and add appends, doubling the array when it is
 * full.
 */
package unnamed;

/**
 * The ids of the pointers that hit one node of the hit path, in the order they arrived. The
 * array is filled from the front; size tells how many entries are in use.
 */
public final class PointerIdList {
    public Object data = new long[2];
    public int size;

    public final boolean contains(long id) {
        long[] ids = (long[]) data;
        for (int i = 0; i < size; i++) {
            if (ids[i] == id) {
                return true;
            }
        }
        return false;
    }

    /** Removes the first entry equal to id, keeping the order of the rest. */
    public final boolean remove(long id) {
        long[] ids = (long[]) data;
        for (int i = 0; i < size; i++) {
            if (ids[i] == id) {
                // Shifting left keeps the order: with ids [5, 7, 9] and size 3, removing 7 copies
                // 9 down to give [5, 9, 9] with size 2; the leftover slot lies beyond size and is
                // not read.
                System.arraycopy(ids, i + 1, ids, i, size - i - 1);
                size--;
                return true;
            }
        }
        return false;
    }

    /** Adds an id at the end, growing the array when it is full. */
    public final void add(long id) {
        long[] ids = (long[]) data;
        if (size == ids.length) {
            // A full array of 2 grows to 4, then to 8; Math.max keeps a zero-length array from
            // staying empty.
            ids = java.util.Arrays.copyOf(ids, Math.max(2, size * 2));
            data = ids;
        }
        ids[size++] = id;
    }
}
