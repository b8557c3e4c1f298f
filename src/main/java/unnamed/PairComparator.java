package unnamed;

/**
 * Contract for comparing two Comparable values and returning a boolean result.
 */
public interface PairComparator extends ValueRange {
    boolean compare(Comparable comparable1, Comparable comparable2);

    /** The lower bound. */
    Comparable lower();

    /** The upper bound. */
    Comparable upper();
}
