/*
 * Carries a snapshot's id set in the compact form BitmaskScanner produces: two 64-bit masks cover
 * the 128 consecutive ids from base, and extraIndices lists lower ids one by one. The class only
 * stores these values.
 */
package unnamed;

/**
 * A set of ids (a snapshot's set of ids) as BitmaskScanner lists it: the ids from base to base + 63
 * as the bits of lowerBits, those from base + 64 to base + 127 as the bits of upperBits, and the ids
 * below base, where there are any, in extraIndices.
 */
public final class PointSource {
    public final long upperBits;
    public final long lowerBits;
    public final long base;
    public final long[] extraIndices;

    public PointSource(long upperBits, long lowerBits, long base, long[] extraIndices) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.base = base;
        this.extraIndices = extraIndices;
    }
}
