/*
 * Mutable collector for a persistent list: it copies the source into an ArrayList, applies get,
 * set, add and remove there, and build turns the final contents into a new persistent list, or
 * returns the source when nothing was written.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.markers.KMutableList;

/**
 * Gathers changes to a persistent list (list, whose tree root, tail and shift are handed with it)
 * as a mutable list; build makes the new persistent list once, or gives list back when nothing
 * changed.
 */
public final class PersistentListBuilder extends AbstractList implements KMutableList {
    public final PersistentListBase list;
    public final ArrayList elements;
    /**
     * Set by any write and never reset, so a set that stores the same value, or a second build,
     * still makes a new list.
     */
    private boolean changed;

    public PersistentListBuilder(PersistentListBase list, Object[] root, Object[] tail, int rootShift) {
        this.list = list;
        this.elements = new ArrayList(list);
    }

    @Override
    public Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        this.changed = true;
        return this.elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        this.changed = true;
        // add and remove change the size, so they bump modCount for fail-fast iterators; set does
        // not change the size and leaves modCount alone.
        this.modCount++;
        this.elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        this.changed = true;
        this.modCount++;
        return this.elements.remove(index);
    }

    public PersistentListBase build() {
        if (!this.changed) {
            return this.list;
        }
        int size = this.elements.size();
        if (size == 0) {
            return SmallPersistentList.EMPTY;
        }
        Object[] all = this.elements.toArray();
        if (size <= 32) {
            return new SmallPersistentList(all);
        }
        // Beyond 32 elements, the first 32 go into one small list and the rest are appended one by
        // one; 40 elements means 32 copied, then 8 appends.
        PersistentListBase result = new SmallPersistentList(Arrays.copyOf(all, 32));
        for (int index = 32; index < size; index++) {
            result = result.append(all[index]);
        }
        return result;
    }
}
