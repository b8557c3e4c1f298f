/*
 * A one-line forward that turns a packed colour into a platform int.
 */
package unnamed;

/**
 * A colour (packed, with its colour space) as the platform's int ARGB, converted to sRGB first.
 */
public final class ColorBits {
    private ColorBits() {
    }

    /**
     * Returns the whole ARGB int from ColorBuilder.toArgb, not only colour-space bits.
     */
    public static int getColorSpaceBits(long color) {
        return ColorBuilder.toArgb(color);
    }
}
