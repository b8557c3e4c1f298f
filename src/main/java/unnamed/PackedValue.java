/*
 * Boxes a packed float pair so it can be stored and compared as an object. Equality compares raw
 * bits, not float values, so packing -0f produces a value unequal to one packed from 0f.
 */
package unnamed;

/**
 * Two floats packed into one long (x or width high, y or height low) where the value must travel
 * as an object: a state's offset or size, a drag's start position. Equal when the longs are equal.
 */
public final class PackedValue {
    /**
     * A bare long, not a PackedValue; callers wrap it when they need an object.
     */
    public static final long ZERO = 0L;

    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
