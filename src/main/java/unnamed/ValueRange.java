package unnamed;

/**
 * A relation between two values of a range (PairComparator compares a pair).
 */
public interface ValueRange {
}
