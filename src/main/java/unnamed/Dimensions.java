/*
 * Boxes a packed pixel size and gives static helpers for packed longs. Two sizes are equal exactly
 * when their packed longs are equal, which is all the four comparison statics check. format
 * unpacks width and height for display. Two composable helpers convert through LocalDensity: one
 * scales dp by the font scale, the other turns the navigation-bar inset into dp.
 */
package unnamed;

/**
 * A size in whole pixels, boxed: width in the high 32 bits of value, height in the low 32. The
 * statics compare and print packed sizes; callers name the comparison in several ways.
 */
public class Dimensions extends IntSizeValue {
    public final long value;

    /** The sizes' holder as an instance, as the compiled drawing code reads it before SIZE. */
    public static final Dimensions INSTANCE = new Dimensions(0L);

    /** The diameter of a point's dot, in dp (DrawStepDispatcher's default step draws it). */
    public static final float SIZE = 6.0f;

    public Dimensions(long value) {
        super(value);
        this.value = value;
    }

    /** A size in dp that grows with the font scale the user chose (the panel's buttons). */
    public static float scaledDp(float dp, Composer composer) {
        // The result is multiplied by the user's font scale: 20 dp at a scale of 1.3 gives 26.
        return dp * ((Density) composer.consume(LocalDensity.CURRENT)).getFontScale();
    }

    /** The height of the navigation bar under the window's content, in dp (0 where there is none). */
    public static float bottomInset(Composer composer) {
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        // The inset comes in pixels and is divided by density to give dp: 126 px at density 3
        // gives 42 dp.
        return InsetsHolder.current(composer).navigationBars.getBottom(density) / density.getDensity();
    }

    /**
     * All four comparisons test plain equality of the packed longs, which is the same as both
     * width and height being equal.
     */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean sameSize(long first, long second) {
        return first == second;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean check(long first, long second) {
        return first == second;
    }

    public static String format(long size) {
        // The high half is the width and the low half the height: (3L << 32) | 4 gives "3 x 4".
        // The int casts bring back negative values as negative.
        return (int) (size >> 32) + " x " + (int) (size & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        // Only the packed value is compared, so equal sizes are equal even when made separately.
        return other instanceof Dimensions && ((Dimensions) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // Hashes the same long equals compares, which keeps hashCode consistent with equals.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
