/*
 * Static helpers that split a packed long into its two floats by delegating to Meters.
 */
package unnamed;

/**
 * The two floats of a packed pair (a size, an offset): the high 32 bits and the low 32 bits.
 */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static float highFloat(long packed) {
        // The high half is what Meters treats as x.
        return Meters.x(packed);
    }

    public static float lowFloat(long packed) {
        return Meters.y(packed);
    }
}
