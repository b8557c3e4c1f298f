/*
 * Packs a density and a font scale into one long, with density in the high 32 bits and font scale
 * in the low 32, and formats such a value as text.
 */
package unnamed;

public abstract class InlineDensity {

    public static final int ZERO = 0;

    /**
     * Packed NaN density and NaN font scale.
     */
    public static final long NONE = pack(Float.NaN, Float.NaN);

    public static long pack(float density, float fontScale) {
        // Masking the font-scale bits with 0xFFFFFFFF stops a negative int from sign-extending
        // over the density half.
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }

    public static String describe(long density) {
        return StringConcat.concat("InlineDensity(density=", Float.intBitsToFloat((int) (density >> 32)), ", fontScale=", Float.intBitsToFloat((int) (density & 0xFFFFFFFFL)), ")");
    }
}
