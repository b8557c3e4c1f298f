/*
 * Holds one sky position as two immutable doubles; the class neither checks nor normalises their
 * ranges.
 */
package unnamed;

/**
 * Where a satellite stands in the sky: azimuth clockwise from north and elevation above the
 * horizon, in degrees.
 */
public final class SkyPoint {
    public final double azimuth;
    public final double elevation;

    public SkyPoint(double azimuth, double elevation) {
        this.azimuth = azimuth;
        this.elevation = elevation;
    }
}
