/*
 * A result that cannot be changed once built. Fraction 0.5, for example, puts the nearest point
 * halfway along the segment, and distance runs from the queried point to that point.
 */
package unnamed;

/**
 * The point of a segment nearest to a given point, how far it is in metres, and where it lies along
 * the segment (0 at the start, 1 at the end).
 */
public final class Projection {
    public final GeoPoint point;
    public final double distance;
    public final double fraction;

    public Projection(GeoPoint point, double distance, double fraction) {
        this.point = point;
        this.distance = distance;
        this.fraction = fraction;
    }
}
