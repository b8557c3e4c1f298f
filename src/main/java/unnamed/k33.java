/*
 * Two factory wrappers over TextUnits.sp that return the packed text unit as a long; e narrows its
 * double to a float first.
 */
package unnamed;

/**
 * Sizes in scaled pixels (TextUnits.sp) under the name the compiled screens make them by: e of a
 * fraction, f of a whole number.
 */
public final class k33 {
    private k33() {
    }

    public static long e(double value) {
        return TextUnits.sp((float) value);
    }

    public static long f(int value) {
        return TextUnits.sp(value);
    }
}
