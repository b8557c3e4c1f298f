/*
 * Iterates any Java array through reflection, so primitive and object arrays share one class; kind
 * 4 wraps the ints of an int array as UIntValue instead.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks an array by index. Kind 4 walks an unsigned int array (UIntArrayCollection), giving each
 * int as a UIntValue; any other kind gives the array's elements as they are.
 */
public final class IndexedIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object array;
    /**
     * Starts at 0 and always names the next element to return.
     */
    public int index;

    public IndexedIterator(int kind, Object array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        // The length is read through reflection on every call, so any array type works.
        return this.index < Array.getLength(this.array);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // An exhausted iterator throws with the index as its message; a 3-element array gives
            // "3" on the fourth call.
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        // Post-increment returns the current position and moves on in one step.
        int current = this.index++;
        switch (this.kind) {
            case 4:
                // Kind 4 requires the array to be an int array.
                return new UIntValue(((int[]) this.array)[current]);
            default:
                return Array.get(this.array, current);
        }
    }

    @Override
    public final void remove() {
        // The view is read-only, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
