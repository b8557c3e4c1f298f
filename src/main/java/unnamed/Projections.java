/*
 * A static helper with a private constructor. projectPoint asks GeoMath.eastNorth for point's
 * offset from origin and repacks its east and north metres as x and y.
 */
package unnamed;

/**
 * The plane the point index files its points on.
 */
public final class Projections {
    private Projections() {
    }

    /** The point in metres east and north of the origin, on the plane touching the earth there. */
    public static ProjectedPoint projectPoint(GeoPoint origin, GeoPoint point) {
        Offset offset = GeoMath.eastNorth(origin, point);
        return new ProjectedPoint(offset.eastMeters, offset.northMeters);
    }
}
