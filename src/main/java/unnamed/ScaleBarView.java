/*
 * Compares dp floats by their bit patterns rather than with ==.
 */
package unnamed;

/**
 * Dp comparisons under the name some nodes call them by.
 */
public final class ScaleBarView {
    private ScaleBarView() {
    }

    /** Whether two dp values are the same; two unspecified (NaN) values count as the same. */
    public static boolean sameDp(float first, float second) {
        // Comparing bits rather than using == makes NaN match NaN, while 0.0f and -0.0f differ.
        return Float.floatToIntBits(first) == Float.floatToIntBits(second);
    }
}
