/*
 * Adds no state to MapTransform2. toWorld only renames toCoordinate, turning a packed screen
 * position into an Offset of the plane.
 */
package unnamed;

/**
 * The session map's view (MapTransform2): its rotation in degrees, its scale in pixels per metre and
 * where the track's plane has its origin on the screen. toWorld is the plane's point under a screen
 * point.
 */
public final class ViewTransform extends MapTransform2 {
    public ViewTransform(float rotationDegrees, float pixelsPerMeter, long anchor) {
        super(rotationDegrees, pixelsPerMeter, anchor);
    }

    public Offset toWorld(long screen) {
        return toCoordinate(screen);
    }
}
