/*
 * Wraps the found destination node in a single final field that is set once.
 */
package unnamed;

/**
 * A destination of the navigation graph found for a request or a route.
 */
public final class RouteMatch {
    public final Node destination;

    public RouteMatch(Node destination) {
        this.destination = destination;
    }
}
