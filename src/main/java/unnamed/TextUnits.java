/*
 * Packs and unpacks sizes as longs: pack and the sp and em helpers build values, unitOf and
 * valueOf read them, and toPx converts them to pixels. Every helper that builds sp, including
 * fromInt, fromDouble and spDecimal, narrows its number to float before packing.
 */
package unnamed;

/**
 * Text sizes packed in a long: the unit in bits 32 and up (0 unspecified, 1 sp, 2 em) and the
 * float value in the low 32 bits.
 */
public final class TextUnits {
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;
    /** No size: an unspecified unit with a NaN value. */
    public static final long DefTextUnit = 0x7fc00000L;

    private TextUnits() {
    }

    public static long pack(float value, long unit) {
        // The float bits are masked to 32 bits before the OR; without the mask a negative value
        // such as -1.0f, whose sign bit is set, would sign-extend into the high half and overwrite
        // the unit.
        return unit | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(int value) {
        return pack((float) value, SP);
    }

    public static long sp(float value) {
        return pack(value, SP);
    }

    public static long spDecimal(double value) {
        return pack((float) value, SP);
    }

    public static long fromInt(int value) {
        return pack((float) value, SP);
    }

    public static long fromDouble(double value) {
        return pack((float) value, SP);
    }

    public static long em(float value) {
        return pack(value, EM);
    }

    public static long unitOf(long textUnit) {
        // Only bits 32 to 39 count as the unit. DefTextUnit has all of them clear, so unitOf
        // returns 0 for it and isSpecified returns false.
        return textUnit & 0xff00000000L;
    }

    public static float valueOf(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }

    public static boolean isSpecified(long textUnit) {
        return unitOf(textUnit) != 0L;
    }

    /**
     * The size in pixels: sp through the density's font scale, em as a multiple of fontSizePx.
     */
    public static float toPx(long textUnit, Density density, float fontSizePx) {
        float value = valueOf(textUnit);
        // Every unit other than EM, including an unspecified one, takes the sp path; for
        // DefTextUnit the NaN value makes the result NaN.
        if (unitOf(textUnit) == EM) {
            return value * fontSizePx;
        }
        return value * density.getFontScale() * density.getDensity();
    }
}
