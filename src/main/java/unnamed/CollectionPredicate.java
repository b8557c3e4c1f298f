/*
 * Uses one captured collection as a transform chosen by kind: kinds 0 and 1 both return whether
 * the argument is in the collection, and any other kind treats the argument as a list and removes
 * its elements that are not in the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Transform {
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(int kind, Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object transform(Object obj) {
        boolean booleanValue;
        switch (this.kind) {
            case 0:
                final Collection elements = (Collection) this.collection;
                booleanValue = elements.contains(obj);
                return booleanValue;
            case 1:
                final Collection members = (Collection) this.collection;
                booleanValue = members.contains(obj);
                return booleanValue;
            default:
                List target = (List) obj;
                final Collection kept = (Collection) this.collection;
                // The list is changed in place, and the result is true only if it changed.
                booleanValue = target.retainAll(kept);
                return booleanValue;
        }
    }
}
