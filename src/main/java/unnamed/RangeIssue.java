/*
 * An immutable value of two distances in metres, compared and hashed by both. lower 120 with upper
 * 40 reads as a jump of 120 m where only 40 m could have been covered.
 */
package unnamed;

/**
 * Place doubt of a jump: the fix lies lower metres from the last trusted one, where at most upper
 * metres could have been covered in the time between them.
 */
public final class RangeIssue implements PlaceDoubt {
    public final double lower;
    public final double upper;

    public RangeIssue(double lower, double upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare agrees with Double.hashCode: it counts NaN as equal to NaN and 0.0 as
        // different from -0.0, so equal issues always hash alike.
        return other instanceof RangeIssue && Double.compare(((RangeIssue) other).lower, this.lower) == 0
                && Double.compare(((RangeIssue) other).upper, this.upper) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.lower) * 31 + Double.hashCode(this.upper);
    }

    @Override
    public String toString() {
        return "RangeIssue(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
