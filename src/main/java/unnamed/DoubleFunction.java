/*
 * Single-method interface mapping one double to another double.
 */
package unnamed;

public interface DoubleFunction {
    double applyAsDouble(double d);
}
