/*
 * One shared list of size zero. AbstractList derives iteration, contains and equality from size
 * and get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty list, one shared instance.
 */
public final class EmptyItems extends AbstractList implements RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public final Object get(int index) {
        // Every index is out of range, 0 included, and the message names the index asked for.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public final int size() {
        return 0;
    }
}
