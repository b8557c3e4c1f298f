/*
 * Keeps navigators under the name each one reports, in the order they were first registered, and
 * looks them up by that name.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The navigators a controller knows, by name. A navigator registered under a name already taken
 * replaces the earlier one.
 */
public final class ObserverRegistry {
    public final LinkedHashMap navigators = new LinkedHashMap();

    public final Navigator register(Navigator navigator) {
        // put returns the navigator that held the name before, or null when the name was new; the
        // new one takes over the earlier one's place in the order.
        return (Navigator) this.navigators.put(navigator.getName(), navigator);
    }

    public final Navigator get(String name) {
        return (Navigator) this.navigators.get(name);
    }

    /** The name in the class's NavigatorName annotation; every navigator class carries one. */
    public static String nameOf(Class navigatorClass) {
        // A class without the annotation makes getAnnotation return null, and this line then
        // throws NullPointerException.
        return ((NavigatorName) navigatorClass.getAnnotation(NavigatorName.class)).value();
    }
}
