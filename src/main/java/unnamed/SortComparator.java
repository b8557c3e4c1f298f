/*
 * Orders items by one comparator and breaks its ties with a second.
 */
package unnamed;

import java.util.Comparator;

/**
 * One order, and a second for the items the first finds equal.
 */
public class SortComparator implements Comparator {
    public final Comparator first;
    public final Comparator then;

    public SortComparator(Comparator first, Comparator then) {
        this.first = first;
        this.then = then;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = this.first.compare(a, b);
        // then is consulted only on a tie; e.g. first gives 0 and then gives -1, so the result is
        // -1.
        return order != 0 ? order : this.then.compare(a, b);
    }
}
