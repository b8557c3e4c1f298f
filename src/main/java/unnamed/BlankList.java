/*
 * One shared empty read-only list; AbstractList supplies equality, so it equals any empty list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty read-only list. */
public final class BlankList extends AbstractList implements RandomAccess, Serializable {
    public static final BlankList INSTANCE = new BlankList();

    private BlankList() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, zero included.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
