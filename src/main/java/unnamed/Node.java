/*
 * Identifies a destination by the name of its navigator and by a RouteIndex that is made for it at
 * construction. Route requests are matched against that index. equals and hashCode read the same
 * two values, the id and the route, so equal destinations always hash alike. The parent graph and
 * the navigator name take no part in either.
 */
package unnamed;

/**
 * A destination of the navigation graph: the navigator that goes there (by name), the graph it
 * belongs to, and its route with the id made from it.
 */
public class Node {
    public final String navigatorName;
    public NavGraph parent;
    public final RouteIndex routeIndex = new RouteIndex(this);
    /** The id of a destination whose route is not set yet (RouteIndex.id before setRoute). */
    public static final int DEFAULT_ID = 0;

    public Node(Navigator navigator) {
        this.navigatorName = navigator.getName();
    }

    /** Destinations are equal when their id and route are. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node other = (Node) obj;
        String route = this.routeIndex.route;
        return this.routeIndex.id == other.routeIndex.id && (route == null ? other.routeIndex.route == null : route.equals(other.routeIndex.route));
    }

    @Override
    public int hashCode() {
        String route = this.routeIndex.route;
        // Example: id 2 and route "a" give 2 * 31 + 97 = 159; a destination with no route adds 0.
        return this.routeIndex.id * 31 + (route != null ? route.hashCode() : 0);
    }

    /** For example "ConstraintHolder(0x1a2b3c4d) route=history". */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("(0x").append(Integer.toHexString(this.routeIndex.id)).append(")");
        if (this.routeIndex.route != null) {
            sb.append(" route=").append(this.routeIndex.route);
        }
        return sb.toString();
    }

    /** A match of this destination for the request: its route is the one asked for. */
    public RouteMatch findDestination(RouteRequest request) {
        return this.routeIndex.findByRoute(request.route);
    }

    /**
     * This destination's match for the request, ranked against other matches: a route match is
     * exact, and a route of more path segments ranks higher. A route request carries no arguments
     * and no action.
     */
    public SortKey matchRequest(RouteRequest request) {
        // No route match means no ranking at all: the caller gets null, not a low-ranked key.
        if (findDestination(request) == null) {
            return null;
        }
        // Ranks by path segments: "home/settings" splits into 2 and "home" into 1, so the deeper
        // route ranks higher.
        return new SortKey(this, null, true, request.route.split("/").length, false);
    }
}
