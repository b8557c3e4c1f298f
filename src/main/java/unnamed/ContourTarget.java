/*
 * Holds one contour-targeting waypoint as three final fields that the constructor sets once; the
 * points list is kept as given, so whoever builds it decides its order.
 */
package unnamed;

import java.util.List;

/**
 * A route waypoint that targets a contour: its index in the route, the contour's polyline in
 * position order, and whether the contour closes on itself.
 */
public final class ContourTarget {
    public final int waypointIndex;
    public final List points;
    public final boolean closed;

    public ContourTarget(int waypointIndex, List points, boolean closed) {
        this.waypointIndex = waypointIndex;
        this.points = points;
        this.closed = closed;
    }
}
