/*
 * Holds a baseline shift as a multiplier with value equality, so two equal shifts compare equal.
 */
package unnamed;

/**
 * How far a span is moved from the baseline, as a share of its ascent (superscript +0.5, subscript -0.5).
 */
public final class BaselineShiftValue {
    public final float multiplier;

    public BaselineShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineShiftValue && ((BaselineShiftValue) other).multiplier == this.multiplier;
    }

    /**
     * Hashes the same float that equals compares, so equal shifts land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return Float.hashCode(this.multiplier);
    }
}
