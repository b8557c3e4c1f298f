/*
 * Holds the orders that several lists share: a reverse natural order that puts the strongest
 * signal first, and the tie order for one satellite's rows.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

/**
 * Orders shared by several lists.
 */
public final class Comparators {
    /** Signal strengths, strongest first, so that taking the first few takes the best satellites. */
    public static final Comparator cn0Order = Collections.reverseOrder();

    /** The tie order of the satellite table's rows of one satellite: by band, then code type. */
    public static final OrderComparator NATURAL = new OrderComparator(0);

    /**
     * The class only holds statics and is never instantiated.
     */
    private Comparators() {
    }
}
