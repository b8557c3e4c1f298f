/*
 * A measuring callback from a density, a layout direction and two packed values to one packed
 * result.
 */
package unnamed;

/**
 * Works out a packed size or offset from the density, a packed input, the layout direction and a
 * second packed input; a memo (MemoizedLongFunction) keeps the last answer for the same inputs.
 */
public interface SizeFunction {
    long measure(Density density, long first, LayoutDirection direction, long second);
}
