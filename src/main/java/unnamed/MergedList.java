/*
 * Set of objects kept in two parallel arrays: hashes[i] holds the hash code of values[i], and null
 * is stored under hash 0. Lookups, adds and removes all go through ArraySetLookup.indexOfValue,
 * which returns the slot of a match or, when there is no match, the ones' complement of the slot
 * to insert at. Adds grow the arrays in steps and shift later entries right. Removes shift entries
 * left, or copy them into smaller arrays once the arrays are mostly empty. Mutators compare size
 * before and after copying and throw ConcurrentModificationException if it changed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

// Set backed by parallel arrays of hash codes and values.
public final class MergedList <T> implements Collection<T>, Set<T>, RandomAccessList, SetLike {
    /**
     * Until the first add, both fields point to shared empty arrays, which add replaces before
     * writing.
     */
    public int[] hashes = FontFinder.EMPTY_INTS;

    public Object[] values = FontFinder.EMPTY_OBJECTS;

    /**
     * Count of used slots; entries at index size and above are unused.
     */
    public int size;

    public MergedList(int i) {
        // A non-positive capacity keeps the shared empty arrays.
        if (i > 0) {
            hashes = new int[i];
            values = new Object[i];
        }
    }

    @Override
    public final boolean add(Object obj) {
        int oldSize = this.size;
        int newCapacity;
        int hash = obj == null ? 0 : obj.hashCode();
        int indexOfValue = ArraySetLookup.indexOfValue(this, obj, hash);
        if (indexOfValue >= 0) {
            return false;
        }
        // indexOfValue returned a negative value, so its bitwise complement is the insertion slot,
        // e.g. -3 gives 2.
        int insertAt = indexOfValue ^ -1;
        int[] oldHashes = this.hashes;
        if (oldSize >= oldHashes.length) {
            // Full arrays grow to 4, then to 8, then by half each time, e.g. 8 entries grow to 12
            // and 12 grow to 18.
            if (oldSize >= 8) {
                newCapacity = (oldSize >> 1) + oldSize;
            } else if (oldSize >= 4) {
                newCapacity = 8;
            } else {
                newCapacity = 4;
            }
            Object[] oldValues = this.values;
            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            // Throws if size moved since the call began; the same check guards the final write
            // below.
            if (oldSize != this.size) {
                throw new ConcurrentModificationException();
            }
            if (this.hashes.length != 0) {
                ArraysKt.copyInto(oldHashes, this.hashes, 0, 0, oldHashes.length);
                ArraysKt.copyInto(oldValues, this.values, 0, 0, oldValues.length);
            }
        }
        // Inserting before the end shifts the entries from insertAt to oldSize-1 one slot right to
        // open the gap.
        if (insertAt < oldSize) {
            int[] currentHashes = this.hashes;
            int shifted = insertAt + 1;
            ArraysKt.copyInto(currentHashes, currentHashes, shifted, insertAt, oldSize);
            Object[] currentValues = this.values;
            ArraysKt.copyInto(currentValues, currentValues, shifted, insertAt, oldSize);
        }
        if (oldSize == this.size && insertAt < this.hashes.length) {
            this.hashes[insertAt] = hash;
            this.values[insertAt] = obj;
            this.size++;
            return true;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final boolean addAll(Collection<? extends T> elements) {
        elements.getClass();
        // Target capacity is the current size plus the incoming count, so the arrays grow at most
        // once here, even when some elements are duplicates, and each add then finds room without
        // growing.
        int size = elements.size() + this.size;
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        boolean changed = false;
        if (oldHashes.length < size) {
            Object[] oldValues = this.values;
            this.hashes = new int[size];
            this.values = new Object[size];
            if (oldSize > 0) {
                ArraysKt.copyInto(oldHashes, this.hashes, 0, 0, oldSize);
                ArraysKt.copyInto(oldValues, this.values, 0, 0, this.size);
            }
        }
        if (this.size != oldSize) {
            throw new ConcurrentModificationException();
        }
        Iterator<? extends T> it = elements.iterator();
        while (it.hasNext()) {
            // True if at least one element was new.
            changed |= add(it.next());
        }
        return changed;
    }

    @Override
    public final void clear() {
        // Swaps in the empty arrays rather than nulling each slot, releasing all references in one
        // step.
        if (this.size != 0) {
            this.hashes = FontFinder.EMPTY_INTS;
            this.values = FontFinder.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return ArraySetLookup.indexOfValue(this, obj, obj == null ? 0 : obj.hashCode()) >= 0;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        collection.getClass();
        Iterator<? extends Object> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal to any Set of the same size that contains every value here, whatever that set's
        // type.
        if (obj instanceof Set) {
            if (this.size != ((Set) obj).size()) {
                return false;
            }
            try {
                for (int i = 0; i < this.size; i++) {
                    if (!((Set) obj).contains(this.values[i])) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sum = 0;
        for (int i = 0; i < this.size; i++) {
            // Summing the element hash codes matches the Set hashCode contract, so the result
            // agrees with other Set implementations holding the same elements.
            sum += this.hashes[i];
        }
        return sum;
    }

    @Override
    public final boolean isEmpty() {
        return size <= 0;
    }

    @Override
    public final Iterator<T> iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        int indexOfValue = ArraySetLookup.indexOfValue(this, obj, obj == null ? 0 : obj.hashCode());
        if (indexOfValue >= 0) {
            removeAt(indexOfValue);
            return true;
        }
        return false;
    }

    public final Object removeAt(int i) {
        int[] currentHashes;
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object obj = oldValues[i];
        // Removing the only element goes through clear, which also releases the arrays.
        if (oldSize <= 1) {
            clear();
        } else {
            int newSize = oldSize - 1;
            int[] oldHashes = this.hashes;
            int length = oldHashes.length;
            int newCapacity = 8;
            // Shrinks only when capacity is above 8 and fewer than a third of the slots are in
            // use; otherwise the entries after i shift left in place and the freed last slot is
            // nulled.
            if (length <= 8 || oldSize >= oldHashes.length / 3) {
                if (i < newSize) {
                    currentHashes = this.hashes;
                    int next = i + 1;
                    ArraysKt.copyInto(currentHashes, currentHashes, i, next, oldSize);
                    Object[] currentValues = this.values;
                    ArraysKt.copyInto(currentValues, currentValues, i, next, oldSize);
                }
                this.values[newSize] = null;
            } else {
                if (oldSize > 8) {
                    // New capacity is 8, or 1.5 times the old size when that is above 8, e.g.
                    // capacity 36 holding 10 entries shrinks to 15.
                    newCapacity = oldSize + (oldSize >> 1);
                }
                Object[] previousValues = this.values;
                this.hashes = new int[newCapacity];
                this.values = new Object[newCapacity];
                // Copies the entries before i, then the entries after i moved down one, skipping
                // the removed slot.
                if (i > 0) {
                    ArraysKt.copyInto(oldHashes, this.hashes, 0, 0, i);
                    ArraysKt.copyInto(previousValues, this.values, 0, 0, i);
                }
                if (i < newSize) {
                    int next = i + 1;
                    ArraysKt.copyInto(oldHashes, this.hashes, i, next, oldSize);
                    ArraysKt.copyInto(previousValues, this.values, i, next, oldSize);
                }
            }
            if (oldSize != this.size) {
                throw new ConcurrentModificationException();
            }
            this.size = newSize;
        }
        return obj;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        collection.getClass();
        boolean changed = false;
        for (Object obj : collection) {
            changed |= remove(obj);
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        collection.getClass();
        boolean changed = false;
        // Walks backwards so that removeAt's left shift never moves an unvisited entry into the
        // current index.
        for (int i = size - 1; -1 < i; i--) {
            if (!CollectionsKt.contains((Iterable) collection, this.values[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object[] toArray() {
        // Copies only the used slots, so the result has length size.
        return ArraysKt.copyOfRange(values, 0, size);
    }

    @Override
    public final Object[] toArray(Object[] copyInto) {
        copyInto.getClass();
        // Follows the Collection.toArray(T[]) contract: a too-small array is replaced by a new one
        // of the same component type, and a larger one gets null right after the last element.
        if (copyInto.length < this.size) {
            copyInto = (Object[]) Array.newInstance(copyInto.getClass().getComponentType(), this.size);
        } else if (copyInto.length > this.size) {
            copyInto[this.size] = null;
        }
        ArraysKt.copyInto(this.values, copyInto, 0, 0, this.size);
        return copyInto;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i];
            // A set that contains itself prints a marker instead of recursing into its own
            // toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        String text = sb.toString();
        return text;
    }
}
