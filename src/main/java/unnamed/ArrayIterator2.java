/*
 * Holds the walking state that map-node iterators share over a flat buffer of side-by-side keys
 * and values. reset points the iterator at a buffer and sets how far its pairs go and where the
 * walk starts. hasNext and checkHasNext compare index with dataSize, and subclasses decide what
 * each pair yields and how far index moves.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over a buffer of keys and values stored side by side (a map node's entries): index
 * is where the next pair starts, dataSize how far the pairs go. Subclasses tell what a pair yields.
 * The buffer is named array and buffer by different iterators; both are the same array.
 */
public abstract class ArrayIterator2 implements Iterator {
    public Object[] array = new Object[0];
    /**
     * Both fields start on the same empty array, and reset keeps them pointing at one buffer.
     */
    public Object[] buffer = this.array;
    public int dataSize;
    public int index;

    /** Starts over the pairs of buffer up to dataSize, at index. */
    public final void reset(Object[] buffer, int dataSize, int index) {
        this.array = buffer;
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // dataSize is an index into the buffer, not a count of pairs, so the walk ends as soon as
        // index reaches it.
        return this.index < this.dataSize;
    }

    /** Fails when no pair is left; subclasses call it before taking one. */
    public final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }
}
