/*
 * A single int predicate: callers pass a value and read the boolean answer.
 */
package unnamed;

/**
 * A test of an int (the limit a query kind was made with).
 */
public interface IntCondition {
    boolean test(int value);
}
