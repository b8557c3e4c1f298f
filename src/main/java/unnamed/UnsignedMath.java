/*
 * Converts a long, treated as unsigned, to a double.
 */
package unnamed;

/**
 * Reads a long as an unsigned 64-bit number.
 */
public abstract class UnsignedMath {
    public static final double toDouble(long value) {
        if (value >= 0L) {
            // Non-negative values are the same whether read as signed or unsigned, so they convert
            // directly.
            return (double) value;
        }
        // Halve with the low bit kept for rounding, convert, then double again.
        return (double) ((value >>> 1) | (value & 1L)) * 2.0;
    }
}
