/*
 * An immutable leg: the index of the contour point it belongs to, with its start and end points,
 * all set once.
 */
package unnamed;

/**
 * One segment of the contour a route waypoint targets; the waypoint counts as reached once the track
 * comes near any of its legs.
 */
public final class RouteLeg {
    public final int pointIndex;
    public final GeoPoint start;
    public final GeoPoint end;

    public RouteLeg(int pointIndex, GeoPoint start, GeoPoint end) {
        this.pointIndex = pointIndex;
        this.start = start;
        this.end = end;
    }
}
