/*
 * Packs a width and a height into one long from their raw float bits.
 */
package unnamed;

/**
 * Sizes packed as two floats in one long, width in the high bits and height in the low ones (the
 * packing of Size and DpSize).
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static long sizeOf(float width, float height) {
        // Masking keeps a negative height's sign extension from overwriting the width bits.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
