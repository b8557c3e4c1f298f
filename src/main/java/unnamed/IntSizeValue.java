/*
 * Boxes a pixel size packed into one long, and only stores it.
 */
package unnamed;

/**
 * A size in whole pixels, boxed: width in the high 32 bits of packed, height in the low 32;
 * Dimensions is one.
 */
public class IntSizeValue {
    public final long packed;

    public IntSizeValue(long packed) {
        this.packed = packed;
    }
}
