package unnamed;

/**
 * Going to one of the top-level destinations: the entries above the graph's start destination
 * are popped first and a destination already on top is not pushed again, so switching between
 * destinations never piles up the back stack.
 */
public final class LocationNavigateToRoute {

    private LocationNavigateToRoute() {
    }

    public static void navigateToRoute(Host navController, String route) {
        Tree tree = navController.hub;
        RegistryHolder registry = tree.graph.nodeRegistry;
        tree.navigate(registry.findNodeByRoute(route, true), new NavigationOptions(true, registry.startId));
    }
}
