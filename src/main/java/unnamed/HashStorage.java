/*
 * Keeps keys packed in the first count slots of keys, in insertion order, and finds them by a
 * linear scan, so every lookup costs time in proportion to count. Removal shifts later keys down
 * to keep them packed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * A small store of keys in one array, looked up by equality: what a key set view (NodeSetView)
 * reads and removes from. count is the number of keys held.
 */
public final class HashStorage {
    public Object[] keys = Capacities.EMPTY_VALUES;
    public int count;

    public final int indexOf(Object key) {
        for (int i = 0; i < this.count; i++) {
            // areEqual matches null against null, so a null key can be found.
            if (kotlin.jvm.internal.Intrinsics.areEqual(key, this.keys[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final Object valueAt(int index) {
        return this.keys[index];
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final Object removeAt(int index) {
        Object removed = this.keys[index];
        int last = this.count - 1;
        // Example: removing index 1 of 4 copies slots 2 and 3 into 1 and 2, then clears slot 3 so
        // the array keeps no stale reference.
        System.arraycopy(this.keys, index + 1, this.keys, index, last - index);
        this.keys[last] = null;
        this.count = last;
        return removed;
    }

    public final boolean removeAll(Collection collection) {
        int before = this.count;
        // Walking from the end means each shift moves only keys already checked.
        for (int i = this.count - 1; i >= 0; i--) {
            if (collection.contains(this.keys[i])) {
                removeAt(i);
            }
        }
        return before != this.count;
    }

    public final void clear() {
        // Swaps in the shared empty array instead of nulling each slot.
        this.keys = Capacities.EMPTY_VALUES;
        this.count = 0;
    }
}
