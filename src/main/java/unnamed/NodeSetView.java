/*
 * Set view over a HashStorage: lookups, removals and clear go straight to the storage, so changes
 * made through either one are seen by the other, while add and addAll throw
 * UnsupportedOperationException. Elements are reached by index through valueAt from 0 to count -
 * 1, which hashCode, retainAll and both toArray forms rely on.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class NodeSetView implements Set {
    public final HashStorage map;

    public NodeSetView(HashStorage map) {this.map = map;}

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {map.clear();}

    @Override
    public final boolean contains(Object o) {return map.containsKey(o);}

    @Override
    public final boolean containsAll(Collection collection) {return map.containsAll(collection);}

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof Set) {
            var set = (Set) o;
            try {
                // Sets of different sizes fail without a scan; a NullPointerException or
                // ClassCastException from the element check yields false instead of escaping.
                return map.count == set.size() && map.containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Sums element hash codes with null counting 0, so order is irrelevant, and the int sum
        // may wrap.
        for (int i = map.count -1 ;i>=0;i--) {
            var obj = map.valueAt(i);
            hash += obj == null ? 0 : obj.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {return map.isEmpty();}

    @Override
    public final Iterator iterator() {return new ArraySetIterator(this.map, 0);}

    @Override
    public final boolean remove(Object o) {
        int idx = map.indexOf(o);
        if (idx >= 0) {
            map.removeAt(idx);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {return map.removeAll(collection);}

    @Override
    public final boolean retainAll(Collection collection) {
        int originalSize = map.count;
        int index;
        // Runs from the last index down, so if removeAt shifts later entries, those were already
        // checked; e.g. 5 entries with 3 kept leave count 3 and return true.
        for(index = originalSize - 1; index >= 0; --index) {
            if (!collection.contains(map.valueAt(index))) {
                this.map.removeAt(index);
            }
        }

        if (originalSize != this.map.count) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {return map.count;}

    @Override
    public final Object[] toArray(Object[] array) {
        var size = map.count;
        var newSize = array.length;
        // A short array is replaced by a new one of the same component type; with 2 elements and a
        // length-4 array, slot 2 becomes null and slot 3 is left untouched.
        if (newSize < size) array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        for (int i = 0; i < size; i++) {
            array[i] = map.valueAt(i);
        }
        if (array.length > size) array[size] = null;
        return array;
    }

    @Override
    public final Object[] toArray() {
        var size = map.count;
        var obj = new Object[size];
        for (int i = 0; i < size; i++)
            obj[i] = map.valueAt(i);

        return obj;
    }
}
