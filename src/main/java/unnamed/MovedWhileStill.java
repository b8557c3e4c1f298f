/*
 * Value type holding a distance in meters. Equality uses Double.compare, so NaN equals NaN while
 * 0.0 and -0.0 differ, which matches hashCode.
 */
package unnamed;

public final class MovedWhileStill implements PlaceDoubt {
    public final double apartMeters;

    public MovedWhileStill(double apartMeters) {
        this.apartMeters = apartMeters;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MovedWhileStill) && Double.compare(this.apartMeters, ((MovedWhileStill) obj).apartMeters) == 0);
    }

    public final int hashCode() {
        return Double.hashCode(this.apartMeters);
    }

    public final String toString() {
        return "MovedWhileStill(apartMeters=" + this.apartMeters + ")";
    }
}
