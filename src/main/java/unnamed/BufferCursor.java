/*
 * Read-only cursor that moves both ways over the first size slots of an array. index is the gap
 * before the element next would return: next reads at it and then advances, and previous steps
 * back and then reads. Every mutating call throws. The bound is size rather than the array's
 * length, so slots past size are never reached.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks the first size elements of a persistent list's array, both ways, from index. The list is
 * immutable, so the cursor changes nothing.
 */
public final class BufferCursor implements ListIterator, KMappedMarker {
    public final Object[] buffer;
    public final int size;
    /**
     * Starts where the caller puts it and stays within 0..size if it starts there, because each
     * move checks its bound first.
     */
    public int index;

    public BufferCursor(Object[] buffer, int index, int size) {
        this.buffer = buffer;
        this.index = index;
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances. From index 0 with size 3, next() returns buffer[0] and leaves
        // index at 1, so a previous() right after returns buffer[0] again.
        return this.buffer[this.index++];
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.buffer[--this.index];
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        // All three mutators throw the same exception whatever the cursor's position.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
