/*
 * Wraps one float length with value semantics. Equality, hashing and ordering all go through the
 * float's own comparison, and text output goes through format. The six static equality checks are
 * the same test under different names.
 */
package unnamed;

/**
 * A length in dp, boxed. The statics compare and print dp values; callers name the comparison in
 * several ways.
 */
public class DpFormatter implements Comparable<DpFormatter> {
    public final float value;

    public DpFormatter(float value) {
        this.value = value;
    }

    /**
     * Float.compare is used here instead of ==, so two NaN (unspecified) lengths count as equal,
     * while 0.0 and -0.0 count as different.
     */
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean sameDp(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean isSame(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean dpEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /**
     * An unspecified (NaN) length prints as such.
     */
    public static String format(float dp) {
        // Any other value prints as the float's own text followed by a suffix, so 16f prints as
        // 16.0.dp.
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    public static String dpToString(float dp) {
        return format(dp);
    }

    @Override
    public int compareTo(DpFormatter other) {
        // Follows Float.compare, so NaN sorts above every other length and -0.0 sorts just below
        // 0.0.
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        // Any DpFormatter subclass, DpValue included, equals a DpFormatter holding the same float.
        return other instanceof DpFormatter && Float.compare(((DpFormatter) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        // This agrees with equals: every NaN hashes alike, and 0.0 and -0.0 hash apart.
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
