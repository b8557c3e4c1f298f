/*
 * Forwards to GeoMath.eastNorth, so results are in metres on that method's local plane. Example: a
 * point 0.001° north of the origin maps to about (0, 111.2).
 */
package unnamed;

/**
 * A point on a map's local plane: metres east and north of the map's origin (GeoMath.eastNorth).
 */
public final class GeoProjection {
    private GeoProjection() {
    }

    public static Offset toMapOffset(GeoPoint origin, GeoPoint point) {
        return GeoMath.eastNorth(origin, point);
    }
}
