/*
 * Helpers for sizes packed into a long: they read the halves as float bits and pack whole-unit
 * ints.
 */
package unnamed;

/**
 * Arithmetic on packed sizes (width in the high 32 bits, height in the low, both floats).
 */
public class SizeMath {
    protected SizeMath() {
    }

    /** The shorter side, which square drawings (icons, rings) scale to. */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }

    /** A size in whole units packed into one long: width high, height low. */
    public static long pack(int width, int height) {
        // Masking the height keeps the sign bits of a negative height from overwriting the width;
        // for example, 3 and 4 give 0x0000000300000004.
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
