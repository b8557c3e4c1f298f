/*
 * Passes its three values to MapTransform2 and also keeps them in its own fields for readers. Its
 * two methods forward to the base projection under other names.
 */
package unnamed;

/**
 * The navigation map's projection (MapTransform2) under the names the radar reads it by: scale is
 * the map's rotation in degrees, zoomLevel its pixels per metre, center the screen point of the
 * local plane's origin.
 */
public final class Viewport extends MapTransform2 {
    public final float scale;
    public final float zoomLevel;
    public final long center;

    public Viewport(float scale, float zoomLevel, long center) {
        super(scale, zoomLevel, center);
        this.scale = scale;
        this.zoomLevel = zoomLevel;
        this.center = center;
    }

    /** The screen point of a point of the local plane. */
    public final long toScreen(LocalPoint point) {
        // The point is cast to Offset, so it must also be an Offset, or the call throws
        // ClassCastException.
        return fromCoordinate((Offset) point);
    }

    /** The screen point at the bearing (degrees) and distance (pixels) from the center. */
    public final long pointAt(double bearing, float distance) {
        // pointFor does the work; this method only gives it the radar's name.
        return pointFor(bearing, distance);
    }
}
