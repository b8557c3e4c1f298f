package unnamed;

/**
 * Float arithmetic of the drawing code on packed sizes, under the name its callers use; the
 * statics are SizeMath's. Other parts add their own members here.
 */
public final class FloatMath extends SizeMath {
    private FloatMath() {
    }

    /** The shorter side of a packed size (SizeMath.minDimension), as the ring glyphs name it. */
    public static float minSide(long size) {
        return minDimension(size);
    }

    /** Whether two packed sizes are the same size. */
    public static boolean sizeEquals(long size, long other) {
        return size == other;
    }

    /** A packed size as text, for example "Size(100.0, 40.0)"; the unspecified size by its name. */
    public static String sizeToString(long size) {
        if (size == 0x7fc000007fc00000L) {
            return "Size.Unspecified";
        }
        return "Size(" + Float.intBitsToFloat((int) (size >> 32)) + ", " + Float.intBitsToFloat((int) (size & 0xffffffffL)) + ")";
    }
}
