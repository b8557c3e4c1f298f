/*
 * Aliases the same map object as InsetsHolder.VIEWS, so entries written through either name appear
 * in both.
 */
package unnamed;

import java.util.WeakHashMap;

/** The window insets kept for each view (InsetsHolder.VIEWS), under the name the route and contour panel reads them by. */
public final class InsetsRegistry {
    public static final WeakHashMap VIEWS = InsetsHolder.VIEWS;

    private InsetsRegistry() {
    }
}
