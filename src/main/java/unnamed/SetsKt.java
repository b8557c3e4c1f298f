/*
 * Builds a new insertion-ordered set from an existing set plus one element, or plus a sequence of
 * elements, and leaves the input set unchanged. MapsKt.mapCapacity pre-sizes the result from the
 * expected element count.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt {

    /**
     * Duplicates are dropped: if element is already present, the result has the same size as set
     * and element stays in its original position.
     */
    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Iterable elements) {
        Integer collectionSize;
        if (elements instanceof Collection) {
            collectionSize = ((Collection) elements).size();
        } else {
            collectionSize = null;
        }
        // Without a known size, assume the result may double the set.
        int n;
        // Example: a set of 3 plus a list of 4 is sized for 7, while a set of 3 plus an iterable
        // that is not a Collection is sized for 6.
        if (collectionSize != null) {
            n = set.size() + collectionSize.intValue();
        } else {
            n = set.size() * 2;
        }
        int expectedSize = MapsKt.mapCapacity(n);
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(expectedSize);
        linkedHashSet.addAll((Collection) set);
        CollectionsKt.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }
}
