/*
 * Boxes a pair of 32-bit pixel offsets packed into one long, adds packed offsets axis by axis, and
 * compares, hashes and prints a box by its packed value alone.
 */
package unnamed;

/**
 * An offset in whole pixels, boxed: x in the high 32 bits of packed, y in the low 32.
 */
public class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(long packed) {
        this.packed = packed;
    }

    /** The sum of two packed offsets, each axis on its own. */
    public static long add(long first, long second) {
        // Each axis is cut to an int before adding, so a sum in one axis never carries into the
        // other: (1, -1) plus (2, 3) gives (3, 2).
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        // The mask keeps a negative y from setting the high 32 bits that hold x.
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffsetValue && ((IntOffsetValue) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "(" + (int) (this.packed >> 32) + ", " + (int) this.packed + ")";
    }
}
