/*
 * Computes a child's offset within a space from two biases. combine defers to align, which scales
 * half the leftover room by one plus each bias and packs the rounded x and y into a long. Equality
 * and hashing go by the two bias values.
 */
package unnamed;

/**
 * Where a box of one size goes in a space of another: each bias runs from -1 (start or top)
 * through 0 (centre) to 1 (end or bottom). Sizes and the result are packed ints (x high).
 */
public class Alignment extends VerticalAlignment implements BoxAlignment, Interpolator2, bg {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        super(verticalBias);
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * In a right-to-left layout the horizontal bias is mirrored, so start stays at the start.
     */
    /** align, under Interpolator2's other name for it. */
    @Override
    public long combine(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }

    public long align(long size, long space, LayoutDirection layoutDirection) {
        // Half of the leftover width: with a space 100 wide and a box 40 wide this is 30, which
        // gives x 0 at bias -1, 30 at bias 0 and 60 at bias 1.
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        // Heights come from the low 32 bits; a box larger than its space gives a negative half, so
        // the offset lands before the start of the space.
        float centerY = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0f;
        float horizontal = layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : -this.horizontalBias;
        // Math.round rounds halves up: a leftover of 5 at bias 0 gives 2.5 and then 3.
        int x = Math.round(centerX * (1.0f + horizontal));
        int y = Math.round(centerY * (1.0f + this.verticalBias));
        // y is masked to 32 bits so that a negative y does not fill the high half and overwrite x.
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alignment)) {
            return false;
        }
        Alignment alignment = (Alignment) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which agrees
        // with Float.hashCode below.
        return Float.compare(this.horizontalBias, alignment.horizontalBias) == 0 && Float.compare(this.verticalBias, alignment.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public String toString() {
        // The text reads BiasAlignment rather than the class name.
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
