/*
 * Keeps one reached flag per route point and updates the flags from each recorded point passed to
 * add.
 */
package unnamed;

import java.util.List;

/**
 * Tells which points of a planned route a recorded track reached: a route point counts as reached
 * once any recorded point came within the radius of it. Points are fed in recording order.
 */
public final class RouteMatcher {
    public final List routePoints;
    public final double radiusMeters;
    /** One flag per route point, in the route's order; a flag never goes back to false. */
    public final boolean[] reached;

    public RouteMatcher(List routePoints, double radiusMeters) {
        this.routePoints = routePoints;
        this.radiusMeters = radiusMeters;
        this.reached = new boolean[routePoints.size()];
    }

    public final void add(GeoPoint point) {
        for (int index = 0; index < this.reached.length; index++) {
            // A point already reached is skipped before its distance is worked out. The radius is
            // inclusive: with 25 m, a point exactly 25 m away counts. One recorded point can mark
            // several route points at once.
            if (!this.reached[index] && GeoMath.distanceMeters((GeoPoint) this.routePoints.get(index), point) <= this.radiusMeters) {
                this.reached[index] = true;
            }
        }
    }
}
