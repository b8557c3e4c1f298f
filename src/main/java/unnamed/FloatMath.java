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
}
