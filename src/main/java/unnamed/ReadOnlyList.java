/*
 * Adapts AbstractList into a read-only base: size comes from the subclass's getSize, and the
 * mutators AbstractList leaves unimplemented throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A list that cannot be changed through itself; a subclass gives its size (getSize) and its
 * elements. The int that subclasses hand in is the modification count, which a read-only list
 * never moves.
 */
public abstract class ReadOnlyList extends AbstractList implements KMappedMarker {
    public ReadOnlyList(int modCount) {
        // modCount is AbstractList's field that iterators compare to detect changes; nothing here
        // moves it after construction.
        this.modCount = modCount;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
