/*
 * Wraps a long holding two packed floats so an offset can be kept as an object, compared, hashed
 * and printed as "Offset(x, y)".
 */
package unnamed;

/**
 * A packed offset (x float bits high, y low), boxed, as the compiled code names the box.
 */
public final class DisplayCutout0 {
    public final long packedValue;

    public DisplayCutout0(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Whether two packed offsets are the same offset. */
    public static boolean isEqual(long offset, long other) {
        // Equality is on the raw 64 bits, so offsets whose floats differ only in bit pattern, such
        // as 0.0 and -0.0, count as different.
        return offset == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayCutout0 && ((DisplayCutout0) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        // The hash comes from the same packed bits equals compares, so equal boxes hash alike.
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + Meters.x(this.packedValue) + ", " + Meters.y(this.packedValue) + ")";
    }
}
