/*
 * Wraps a short array whose entries are read as unsigned. Equality, hashing and text form go by
 * the array's contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * An array of unsigned shorts (0 to 65535), held in a short array.
 */
public final class UnsignedShortArray {
    public final short[] values;

    public UnsignedShortArray(short[] values) {
        // The given array is kept as it is, not copied, so later writes to it also change this
        // object.
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their contents match element by element, whether or not they
        // share the same array.
        return other instanceof UnsignedShortArray && Arrays.equals(this.values, ((UnsignedShortArray) other).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        return "UShortArray(storage=" + Arrays.toString(this.values) + ")";
    }
}
