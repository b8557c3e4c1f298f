/*
 * Boxes a packed text unit and reads it back. The static helpers take the type and the value out
 * of the long and format them, and equals, hashCode and toString all work on the packed bits
 * alone.
 */
package unnamed;

/**
 * A text unit (a font size, a letter spacing, a text indent) boxed as an object. The long packs the
 * unit type in bits 32 to 39 (0 unspecified, 1 sp, 2 em) and the float value in the low 32 bits,
 * so that text styles carry their units without allocating.
 */
public final class EpochSecond {
    /** The unit types in the order of their codes. */
    public static final UnitType[] TYPES = {new UnitType(0L), new UnitType(0x100000000L), new UnitType(0x200000000L)};

    public final long packed;

    public EpochSecond(long packed) {
        this.packed = packed;
    }

    public static long typeOf(long packed) {
        // Keeps only the type byte: 0x13F800000 gives 0x100000000, the sp type.
        return packed & 0xff00000000L;
    }

    public static float valueOf(long packed) {
        // The low 32 bits are the float's raw bits, read back unchanged: 0x13F800000 gives 1.0,
        // which format prints as 1.0.sp.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** Two units are equal when type and value are, bit for bit. */
    public static boolean equal(long first, long second) {
        // Bitwise equality, so 0.0 and -0.0 differ, and a NaN equals another NaN with identical
        // bits.
        return first == second;
    }

    public static String format(long packed) {
        long type = typeOf(packed);
        if (type == 0L) {
            return "Unspecified";
        }
        if (type == 0x100000000L) {
            return valueOf(packed) + ".sp";
        }
        if (type == 0x200000000L) {
            return valueOf(packed) + ".em";
        }
        // Any type byte other than 0, 1 or 2 prints Invalid.
        return "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EpochSecond && ((EpochSecond) other).packed == packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return format(packed);
    }
}
