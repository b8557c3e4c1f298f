/*
 * Immutable drawing options, set once at construction and read directly from the two public final
 * fields.
 */
package unnamed;

/**
 * How the walked route is drawn: the width of its line in dp, and whether the legs already walked
 * are drawn dashed.
 */
public final class RouteStyle {
    public final float widthDp;
    public final boolean dashWalked;

    public RouteStyle(float widthDp, boolean dashWalked) {
        this.widthDp = widthDp;
        this.dashWalked = dashWalked;
    }
}
