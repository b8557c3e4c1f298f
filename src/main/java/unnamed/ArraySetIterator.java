/*
 * Walks one of two index-based containers, depending on which constructor built it; the other
 * reference stays null. size reads the live size on every call, so removals made through remove
 * shrink the walk. canRemove lets remove run only once after each next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Walks an array set (MergedList) or a key store (HashStorage) by index; remove takes out the
 * element last returned, and the walk goes on at the element that moved into its place.
 */
public final class ArraySetIterator implements Iterator, KMutableIterator {
    public final MergedList set;
    public final HashStorage store;
    public int index;
    public boolean canRemove;

    public ArraySetIterator(MergedList set) {
        this.set = set;
        this.store = null;
    }

    /**
     * start lets a walk over the store begin partway through; the set constructor always starts at
     * 0.
     */
    public ArraySetIterator(HashStorage store, int start) {
        this.set = null;
        this.store = store;
        this.index = start;
    }

    private int size() {
        return this.set != null ? this.set.size : this.store.count;
    }

    @Override
    public final boolean hasNext() {
        return this.index < size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.index++;
        // canRemove is set after every next, so remove is allowed once for each returned element.
        this.canRemove = true;
        return this.set != null ? this.set.values[current] : this.store.valueAt(current);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // index is stepped back onto the element just returned. After removeAt, the element that
        // shifts into that slot is the next one to come out; for example, with [a,b,c], next gives
        // a (index 1), remove takes out a and index becomes 0, and the next call gives b.
        this.index--;
        if (this.set != null) {
            this.set.removeAt(this.index);
        } else {
            this.store.removeAt(this.index);
        }
        this.canRemove = false;
    }
}
