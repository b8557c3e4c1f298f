/*
 * Lets a Transform serve as a DoubleUnaryOperator: the operand is boxed and passed to transform,
 * and the result, which must be a Number, is unboxed to double; both mode branches do the same.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Адаптер функции [function] к {@link DoubleUnaryOperator}.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int mode;

    public final Transform function;

    public DoubleFunctionAdapter(int mode, Transform function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        int mode = this.mode;
        Transform store = this.function;
        switch (mode) {
            case 0:
                return ((Number) store.transform(operand)).doubleValue();
            default:
                return ((Number) store.transform(operand)).doubleValue();
        }
    }
}
