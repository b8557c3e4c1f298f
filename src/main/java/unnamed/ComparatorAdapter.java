/*
 * Only forwards both comparators, unchanged, to SortComparator's constructor.
 */
package unnamed;

import java.util.Comparator;

/**
 * An order and its tie order (SortComparator) under the name the raw measurement card gives it.
 */
public final class ComparatorAdapter extends SortComparator {
    public ComparatorAdapter(Comparator first, Comparator then) {
        super(first, then);
    }
}
