/*
 * An immutable view of the map; turning it, as withBearing does, gives a new camera that keeps
 * this one's centre and zoom.
 */
package unnamed;

/**
 * Where the map looks (ColorUtils.panel): its centre, its zoom and its rotation (the direction at
 * the top, in degrees from true north).
 */
public final class MapCamera {
    public final GeoPoint center;
    public final double zoom;
    public final double bearing;

    public MapCamera(GeoPoint center, double zoom, double bearing) {
        this.center = center;
        this.zoom = zoom;
        this.bearing = bearing;
    }

    /** The same view turned so that the direction given is at the top. */
    public final MapCamera withBearing(double bearing) {
        // The centre object is passed on as it is, so both cameras hold the same GeoPoint.
        return new MapCamera(this.center, this.zoom, bearing);
    }
}
