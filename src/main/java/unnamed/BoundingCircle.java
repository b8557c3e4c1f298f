/*
 * An immutable value that pairs a center point with a radius in meters, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class BoundingCircle {
    public final GeoPoint center;
    public final double radiusMeters;

    public BoundingCircle(GeoPoint center2, double radiusMeters2) {
        super();
        this.center = center2;
        this.radiusMeters = radiusMeters2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundingCircle)) {
            return false;
        }
        BoundingCircle boundingCircle = (BoundingCircle) other;
        if (this.center.equals(boundingCircle.center)) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
            // equals consistent with Double.hashCode, which == would not.
            if (Double.compare(this.radiusMeters, boundingCircle.radiusMeters) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.center.hashCode() * 31;
        return Double.hashCode(this.radiusMeters) + hashCode;
    }

    @Override
    public final String toString() {
        return "BoundingCircle(center=" + this.center + ", radiusMeters=" + this.radiusMeters + ")";
    }
}
