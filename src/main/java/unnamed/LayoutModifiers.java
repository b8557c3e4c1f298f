/*
 * Holds one alias: onResized passes the modifier and the callback unchanged to UiUtils.onPlaced
 * and returns what that gives.
 */
package unnamed;

/** Layout modifiers under the names the swipe-away card (PreviewCardContent 0) calls them by. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** Tells onResized the node's new size (packed width and height) whenever it changes (UiUtils.onPlaced). */
    public static UiModifier onResized(ComposeModifier modifier, Transform onResized) {
        return UiUtils.onPlaced(modifier, onResized);
    }
}
