/*
 * Packs colours into a long and reads sRGB ARGB back out of it. The low 6 bits always hold the
 * colour-space id, so 0 there marks the layout that toArgb can read without converting. The
 * builders and toArgb must agree on this layout.
 */
package unnamed;

/**
 * Builds packed colours. An sRGB colour keeps its ARGB int in the high 32 bits with colour space
 * 0; any other space stores red, green and blue as halves, a 10-bit alpha and the space id in the
 * low 6 bits.
 */
public abstract class ColorBuilder {
    /**
     * The value must fit in 32 bits, because higher bits are shifted out. For example, 0xFF6750A4
     * becomes 0xFF6750A400000000, which has space id 0.
     */
    public static final long fromLong(long argb) {
        return argb << 32;
    }

    public static final long fromInt(int argb) {
        return ((long) argb) << 32;
    }

    public static final long fromComponents(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        if (colorSpace.id == 0) {
            // Each channel is scaled to 0..255 and rounded by adding 0.5, so 0.5 gives 128 and 1.0
            // gives 255.
            int argb = ((int) (alpha * 255.0f + 0.5f) << 24) | ((int) (red * 255.0f + 0.5f) << 16)
                    | ((int) (green * 255.0f + 0.5f) << 8) | (int) (blue * 255.0f + 0.5f);
            return (argb & 0xffffffffL) << 32;
        }
        short redHalf = HalfFloat.toHalf(red);
        short greenHalf = HalfFloat.toHalf(green);
        short blueHalf = HalfFloat.toHalf(blue);
        // Alpha is clamped to 0..1 and scaled to 10 bits, so 0.5 gives 512 and 1.0 gives 1023.
        int alphaBits = (int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        return ((redHalf & 0xffffL) << 48) | ((greenHalf & 0xffffL) << 32) | ((blueHalf & 0xffffL) << 16)
                | ((alphaBits & 0x3ffL) << 6) | (colorSpace.id & 0x3fL);
    }

    /**
     * The colour as an sRGB ARGB int, for android.graphics.
     */
    public static final int toArgb(long color) {
        // Space id 0 means the high 32 bits are already ARGB. Any other space is converted to
        // space 0 before its high half is read.
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        return (int) (ColorDefaults.convert(color, ColorDefaults.getColorSpace(0L)) >>> 32);
    }
}
