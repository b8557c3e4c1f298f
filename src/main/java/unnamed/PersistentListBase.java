/*
 * Abstract base of persistent lists: each change method returns a new list and leaves the receiver
 * unchanged, builder hands out a mutable collector, and size maps AbstractList's contract onto
 * getSize.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An immutable list whose changes return a new list and leave this one as it is: up to 32
 * elements it is one array (SmallPersistentList), beyond that a tree of 32-slot arrays with a tail
 * (LargePersistentList). A builder gathers many changes before one new list is made.
 */
public abstract class PersistentListBase extends AbstractList implements KMappedMarker {
    public abstract int getSize();

    public abstract PersistentListBase append(Object element);

    public abstract PersistentListBase appendAll(Collection elements);

    public abstract PersistentListBase addAt(int index, Object element);

    public abstract PersistentListBase removeAt(int index);

    public abstract PersistentListBase replaceAt(int index, Object element);

    /** The list without the elements for which predicate gives true. */
    public abstract PersistentListBase filter(CollectionPredicate predicate);

    public abstract PersistentListBuilder builder();

    /**
     * AbstractList's iterator, equals and hashCode all go through size and get, so subclasses only
     * need to supply getSize and get.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
