/*
 * Compares two packed colours by plain equality of their long values, with no tolerance.
 */
package unnamed;

/**
 * Packed colour comparisons under the name a colour set's equality (LongQuad) calls.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** Whether two packed colours are the same colour. */
    public static boolean equal(long color, long other) {
        return color == other;
    }
}
