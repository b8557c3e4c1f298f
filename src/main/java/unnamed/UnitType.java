/*
 * Wraps a text unit's type bits and names the three known types. The static methods work on raw
 * longs so callers can use them without creating an instance.
 */
package unnamed;

/**
 * The unit type of a text unit, as the bits it occupies in the packed long: 0 unspecified,
 * 1 << 32 sp, 2 << 32 em.
 */
public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }

    public static boolean sameType(long first, long second) {
        // Compares raw values, so a value with bits outside the type bits counts as a different
        // type.
        return first == second;
    }

    public static String toName(long type) {
        if (type == 0L) {
            return "Unspecified";
        }
        // 0x100000000 is 1 << 32, the Sp type. Any value other than the three known ones is named
        // Invalid.
        if (type == 0x100000000L) {
            return "Sp";
        }
        if (type == 0x200000000L) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnitType && ((UnitType) other).type == type;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the raw long, so equal types always hash equally.
        return Long.hashCode(type);
    }

    @Override
    public final String toString() {
        return toName(type);
    }
}
