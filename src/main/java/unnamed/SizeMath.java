package unnamed;

/**
 * Arithmetic on packed sizes (width in the high 32 bits, height in the low, both floats).
 */
public class SizeMath {
    protected SizeMath() {
    }

    /** The shorter side, which square drawings (icons, rings) scale to. */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }
}
