package unnamed;

/**
 * A size of two whole numbers packed into one long, width in the high 32 bits and height in the
 * low 32 bits, wrapped where it must travel as an object (a state's value, a supplier's result).
 */
public final class PackedSize {
    public static final PackedSize ZERO = new PackedSize(0L);
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedSize) && this.packed == ((PackedSize) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return (int) (this.packed >> 32) + " x " + (int) (this.packed & 0xffffffffL);
    }
}
