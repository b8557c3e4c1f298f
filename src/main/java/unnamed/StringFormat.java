/*
 * An abstract base over NodeUpdates that adds one body text style, set once by subclasses, and
 * static helpers. The helpers hand their arguments on to other classes, some in a different order.
 */
package unnamed;

/**
 * Drawing and layout statics under the name some drawings and sheets call them by: the node's key
 * hash step is NodeUpdates'.
 */
public abstract class StringFormat extends NodeUpdates {
    /** The body text's style, as the settings sections read the typography (TextStyles.bodyLarge). */
    public final TextStyleHolder bodyStyle;

    protected StringFormat(TextStyleHolder bodyStyle) {
        this.bodyStyle = bodyStyle;
    }

    /** The five parts joined as text, as a scroll animation's cancel message is built (CoroutineStep 0; StringConcat's). */
    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Delegates to StringConcat's five-part concat, so null parts appear as the text null.
        return StringConcat.concat(first, second, third, fourth, fifth);
    }

    /** A length as a fraction of the shorter side of the area drawn in (icons scale with it). */
    public static float dimensionFraction(DrawScope scope, float fraction) {
        // For a size of 200 by 100 and a fraction of 0.25, the shorter side of 100 gives 25.
        return SizeMath.minDimension(scope.getSize()) * fraction;
    }

    /** Puts back the canvas and the size saved before a transformed drawing (CanvasSaves.restore). */
    public static void restoreCanvas(DrawContext drawContext, long savedSize) {
        CanvasSaves.restore(drawContext, savedSize);
    }

    /** One step of a generated hashCode (HashUtils.mix), value first: (hash + value) * multiplier. */
    public static int c(int value, int hash, int multiplier) {
        // The arguments are reordered for HashUtils.mix, which takes the hash first, then the
        // multiplier, then the value.
        return HashUtils.mix(hash, multiplier, value);
    }

    /** lang's: "index: 3, size: 2" and the like, as FormatUtils.formatFraction. */
    public static String e(int index, int size, String prefix, String separator) {
        return FormatUtils.formatFraction(index, size, prefix, separator);
    }

    /** The error a check throws when the state it found is not the one it needs. */
    public static IllegalStateException d(String message) {
        // Only builds the exception; the caller throws it.
        return new IllegalStateException(message);
    }
}
