/*
 * Value type for an azimuth and an elevation in degrees. equals compares both fields with
 * Double.compare, so NaN matches NaN and 0.0 differs from -0.0. hashCode is 31 times the azimuth
 * hash plus the elevation hash, consistent with equals.
 */
package unnamed;

public final class SunPosition {
    public final double azimuthDegrees;
    public final double elevationDegrees;

    public SunPosition(double azimuthDegrees, double elevationDegrees) {
        this.azimuthDegrees = azimuthDegrees;
        this.elevationDegrees = elevationDegrees;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunPosition)) {
            return false;
        }
        SunPosition sunPosition = (SunPosition) obj;
        return Double.compare(this.azimuthDegrees, sunPosition.azimuthDegrees) == 0 && Double.compare(this.elevationDegrees, sunPosition.elevationDegrees) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.elevationDegrees) + (Double.hashCode(this.azimuthDegrees) * 31);
    }

    public final String toString() {
        return "SunPosition(azimuthDegrees=" + this.azimuthDegrees + ", elevationDegrees=" + this.elevationDegrees + ")";
    }
}
