/*
 * Immutable PlaceDoubt value holding one double, apartMeters. Equality, hashing and text form are
 * all based on that double alone.
 */
package unnamed;

public final class NetworkDisagreement implements PlaceDoubt {
    public final double apartMeters;

    public NetworkDisagreement(double apartMeters) {
        this.apartMeters = apartMeters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkDisagreement)) {
            return false;
        }
        NetworkDisagreement that = (NetworkDisagreement) other;
        // Double.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as unequal, which
        // matches Double.hashCode.
        return Double.compare(this.apartMeters, that.apartMeters) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.apartMeters);
    }

    @Override
    public final String toString() {
        return "NetworkDisagreement(apartMeters=" + this.apartMeters + ")";
    }
}
