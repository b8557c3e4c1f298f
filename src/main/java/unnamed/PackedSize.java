/*
 * Wraps a packed integer size together with the density it was laid out at. Equality and hashing
 * use only the packed long, so two sizes that differ only in density are interchangeable as state
 * values or map keys.
 */
package unnamed;

/**
 * A size of two whole numbers (pixels) packed into one long (width high, height low), where the size must travel
 * as an object: a layout's measured size in a state. Equal when the longs are equal.
 */
public final class PackedSize implements SizeSource {
    /**
     * Zero width and zero height, at the default density of 1.
     */
    public static final PackedSize ZERO = new PackedSize(0L);

    public final long packed;
    /** packed under the name the session map's tap reads it by (width high, height low, whole pixels). */
    public final long bits;
    /** The density the size was laid out at (pixels per dp), as the session map's tap reads it (scale); 1 where not told. */
    public final float density;

    public PackedSize(long packed) {
        // A size built without a density gets 1, so scale() returns 1.
        this(packed, 1.0f);
    }

    public PackedSize(long packed, float density) {
        this.packed = packed;
        this.bits = packed;
        this.density = density;
    }

    public float scale() {
        return this.density;
    }

    @Override
    public boolean equals(Object other) {
        // Density is ignored: PackedSize(p, 2f) equals PackedSize(p).
        return other instanceof PackedSize && ((PackedSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        // Hashes only packed, which keeps it consistent with equals.
        return Long.hashCode(this.packed);
    }
}
