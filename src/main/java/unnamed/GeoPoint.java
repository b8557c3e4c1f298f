/*
 * An immutable latitude/longitude pair with value equality, so it can serve as a hash key. equals
 * and hashCode compare the exact double values, so two points that differ only by rounding count
 * as different.
 */
package unnamed;

/**
 * A position on the globe in degrees, latitude first as every caller builds it.
 */
public final class GeoPoint implements OffsetMode, DistanceRange {
    public final double latitude;
    public final double longitude;
    /** latitude and longitude under the compiled names a and b. */
    public final double a;
    public final double b;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // a and b are set from the same arguments as latitude and longitude, so they always hold
        // the same values.
        this.a = latitude;
        this.b = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoPoint)) {
            return false;
        }
        GeoPoint point = (GeoPoint) other;
        // Double.compare keeps equals in step with Double.hashCode (NaN equal to NaN, 0.0 unlike -0.0).
        return Double.compare(this.latitude, point.latitude) == 0 && Double.compare(this.longitude, point.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Latitude's hash times 31 plus longitude's hash, so swapping the two coordinates usually
        // changes the hash.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        return "GeoPoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
