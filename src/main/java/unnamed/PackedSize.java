package unnamed;

/**
 * A size of two floats packed into one long (width high, height low), where the size must travel
 * as an object: a layout's measured size in a state. Equal when the longs are equal.
 */
public final class PackedSize implements SizeSource {
    public static final PackedSize ZERO = new PackedSize(0L);

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
