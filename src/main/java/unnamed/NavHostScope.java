/*
 * addDestination appends nodes to a list in call order. build gives each node to a new NavGraph's
 * registry in that order, then sets the start route. build may be called again and makes another
 * graph from the same list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects the destinations of a nav host's graph as the builder registers them, then makes the
 * graph, which starts at startRoute.
 */
public final class NavHostScope {
    public final ObserverRegistry provider;
    public final String startRoute;
    public final ArrayList destinations = new ArrayList();

    public NavHostScope(ObserverRegistry provider, String startRoute) {
        this.provider = provider;
        this.startRoute = startRoute;
    }

    public final void addDestination(Node node) {
        this.destinations.add(node);
    }

    public final NavGraph build() {
        // The graph is made with what the provider holds under the name navigation.
        NavGraph graph = new NavGraph(this.provider.get("navigation"));
        RegistryHolder registry = graph.nodeRegistry;
        for (Object node : this.destinations) {
            registry.addNode((Node) node);
        }
        // The start route is set only after every node is in the registry.
        registry.setStartRoute(this.startRoute);
        return graph;
    }
}
