package unnamed;

import java.util.Collections;
import java.util.Comparator;

/**
 * Orders shared by several lists.
 */
public final class Comparators {
    /** Signal strengths, strongest first, so that taking the first few takes the best satellites. */
    public static final Comparator cn0Order = Collections.reverseOrder();

    private Comparators() {
    }
}
