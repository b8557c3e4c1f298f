/*
 * Maps a bar index to its route in ROUTES, hands the route to LocationNavigateToRoute, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * The nav bar's choice of item, by index in the bar's order (navigation, history, gnss,
 * settings): the controller goes to that item's route.
 */
public final class NavBarSelect implements Transform {
    /**
     * The order must match the bar's items: index 0 is navigation and 3 is settings.
     */
    public static final String[] ROUTES = {"navigation", "history", "gnss", "settings"};

    public final Host navController;

    public NavBarSelect(Host navController) {
        this.navController = navController;
    }

    @Override
    public final Object transform(Object index) {
        // The index arrives as any Number and is cut down by intValue; outside 0 to 3 the array
        // lookup throws ArrayIndexOutOfBoundsException. Example: 2 gives gnss.
        LocationNavigateToRoute.navigateToRoute(this.navController, ROUTES[((Number) index).intValue()]);
        return Unit.INSTANCE;
    }
}
