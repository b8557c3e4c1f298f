/*
 * Each subclass is one kind of destination and reports the name its own class is annotated with.
 */
package unnamed;

/**
 * A kind of destination and the way to go there. Its name is the one its class is annotated with.
 */
public abstract class Navigator {

    /**
     * getClass gives the runtime subclass, so the lookup finds the subclass's annotation, not one
     * on this base.
     */
    public final String getName() {
        return ObserverRegistry.nameOf(getClass());
    }

    /** Goes to one of the top-level destinations (LocationNavigateToRoute). */
    public static void navigateToRoute(Host navController, String route) {
        // Static: no navigator instance is needed, only the host to act on.
        LocationNavigateToRoute.navigateToRoute(navController, route);
    }
}
