/*
 * A single-method callback, so a lambda can implement it; it returns nothing.
 */
package unnamed;

/**
 * Takes two values in one call (ResultAction hands its callback a point and a flag, or a state's
 * value and a converted value).
 */
public interface PairConsumer {
    void accept(Object first, Object second);
}
