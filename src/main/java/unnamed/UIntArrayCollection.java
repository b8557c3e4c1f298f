/*
 * Read-only Collection view over an int array whose elements appear as UIntValue wrappers. Queries
 * unwrap the argument and scan the array, iteration goes through IndexedIterator, and every
 * mutator throws UnsupportedOperationException. The array is stored as given and not copied, so
 * changes to it show through the view.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.collections.ArraysKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, KMappedMarker {
    public final int[] storage;

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // A non-UIntValue argument, null included, never matches.
        if (!(obj instanceof UIntValue)) {
            return false;
        }
        int i = ((UIntValue) obj).value;
        // ArraysKt.contains scans the array linearly for the unwrapped int.
        return ArraysKt.contains(this.storage, i);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument returns true even when storage is empty. Otherwise every element must
        // be a UIntValue found in storage. With storage [1, 2], {1, 1} gives true and {3} gives
        // false.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!(next instanceof UIntValue) || !ArraysKt.contains(this.storage, ((UIntValue) next).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UIntArrayCollection) {
            // Array equals is reference identity, so only two collections sharing the same array
            // are equal.
            return this.storage.equals(((UIntArrayCollection) obj).storage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the array's contents, so the same array always gives the same hash.
        return Arrays.hashCode(this.storage);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Iteration is handed to IndexedIterator with tag 4 and the backing array.
        return new IndexedIterator(4, this.storage);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.storage.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        // Both toArray forms delegate to Kotlin's CollectionToArray helper with this collection.
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        // Prints the raw ints, not their wrappers.
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    public UIntArrayCollection(int[] iArr) {
        this.storage = iArr;
    }
}
