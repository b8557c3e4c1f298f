/*
 * Keeps a destination's route and its numeric id in step. setRoute stores the route and recomputes
 * the id at once, and findByRoute answers a route lookup with a match that wraps the owner.
 */
package unnamed;

/**
 * A destination's route and its id. The id is the hash of the route's uri form, so one route
 * always gives the same id and destinations are found by either.
 */
public final class RouteIndex {
    public static final String URI_PREFIX = "android-app://androidx.navigation/";

    /** The destination this is the route of. */
    public final Node owner;
    public int id;
    public String route;

    public RouteIndex(Node owner) {
        this.owner = owner;
    }

    public final void setRoute(String route) {
        this.route = route;
        this.id = idOf(route);
    }

    public static int idOf(String route) {
        return (URI_PREFIX + route).hashCode();
    }

    /** A match of the destination when the route is its own, else null. */
    public final RouteMatch findByRoute(String route) {
        // A null route never matches, even while this.route is still unset.
        return route != null && route.equals(this.route) ? new RouteMatch(this.owner) : null;
    }
}
