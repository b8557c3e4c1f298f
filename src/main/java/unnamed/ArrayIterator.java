/*
 * Walks an array front to back: next hands out the element at index and then moves index on, so
 * hasNext turns false once index reaches the array's length.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over an array's elements, in order (Kotlin's array iterator, which Java cannot reach). */
public final class ArrayIterator implements Iterator {
    private final Object[] array;
    private int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        if (this.index >= this.array.length) {
            // The message is the index that ran past the end; for a three-element array it is "3".
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        return this.array[this.index++];
    }
}
