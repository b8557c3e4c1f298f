package unnamed;

import java.util.AbstractList;
import java.util.List;

// List whose size and removal by index are supplied by subclasses.
public abstract class RemovableIndexedList<E> extends AbstractList<E> implements RandomAccessList, List<E> {

    public RemovableIndexedList() {}

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final E remove(int index) {
        return removeItemAt(index);
    }

    /**
     * Subclasses supply only count and removeItemAt. size and remove are final and delegate to
     * them.
     */
    public abstract E removeItemAt(int index);

    public abstract int count();

    public RemovableIndexedList(int i) {}
}
