/*
 * Lets a layout modifier implement Compose's LayoutModifier through short-named methods. The
 * default overrides route measure to c and the four intrinsic queries to X, f, K and t, so an
 * implementer writes only those five.
 */
package unnamed;

/**
 * A layout modifier node as the compiled code names its members: c measures, X and f give the
 * largest and least intrinsic widths, K and t the largest and least intrinsic heights. The layout
 * reaches them through LayoutModifier.
 */
public interface xz0 extends LayoutModifier {
    ee1 c(fe1 scope, yd1 measurable, long constraints);

    int X(d81 scope, yd1 measurable, int height);

    int f(d81 scope, yd1 measurable, int height);

    int K(d81 scope, yd1 measurable, int width);

    int t(d81 scope, yd1 measurable, int width);

    @Override
    default MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // c's result is cast to MeasureResult, so an implementation must return one or measuring
        // fails.
        return (MeasureResult) c(scope, measurable, constraints);
    }

    /**
     * Mind the pairing: width queries take a height and go to f for the least and X for the
     * largest, while height queries take a width and go to t and K.
     */
    @Override
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return f(scope, measurable, height);
    }

    @Override
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return X(scope, measurable, height);
    }

    @Override
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return t(scope, measurable, width);
    }

    @Override
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return K(scope, measurable, width);
    }
}
