/*
 * Holds the requested route string in a single final field, set once at construction.
 */
package unnamed;

/**
 * What a destination of the navigation graph is looked for by (a deep-link request): the route
 * asked for.
 */
public final class RouteRequest {
    public final String route;

    public RouteRequest(String route) {
        this.route = route;
    }
}
