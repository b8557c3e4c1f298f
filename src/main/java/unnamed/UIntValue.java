/*
 * compareTo, equals and toString read the int's bits as unsigned: -1 compares above 1 and prints
 * as 4294967295, while hashCode is the raw int.
 */
package unnamed;

/**
 * An unsigned int (0 to 4294967295) held in an int: it orders and prints as unsigned.
 */
public final class UIntValue implements Comparable {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing with anything but a UIntValue throws ClassCastException.
        return Integer.compareUnsigned(this.value, ((UIntValue) other).value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UIntValue && ((UIntValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toUnsignedString(this.value);
    }
}
