/*
 * Provides modifier helpers: clipping, a size-reporting placement modifier with two names, two
 * icon assets for the route and contour panel, and an equality helper. The NodeUpdates statics are
 * inherited.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class UiUtils extends NodeUpdates {
    protected UiUtils() {
    }

    public static UiModifier clip(ComposeModifier modifier, Shape shape) {
        // GraphicsLayers.clip builds the result, so clipping behaviour for each shape comes from
        // there.
        return GraphicsLayers.clip(modifier, shape);
    }

    /** The route and contour panel's buttons: the pen (leave the editing) and the eye (another view). */
    public static final IconAsset EDIT_ICON = new IconAsset("Edit", 0);
    /**
     * The second IconAsset argument gives the icon a different number, 0 for the edit icon and 1
     * for the view icon.
     */
    public static final IconAsset VIEW_ICON = new IconAsset("View", 1);

    /** The modifier that tells onPlaced the size its node is laid out at, when it changes (SelectableElement). */
    public static UiModifier onPlaced(ComposeModifier modifier, Transform onPlaced) {
        // The element is added after the existing chain, so it sees the node after all earlier
        // modifiers have run.
        return modifier.then(new SelectableElement(onPlaced));
    }

    /** onPlaced under the name the session map's title chip and close button tell their size by. */
    public static UiModifier onPositioned(ComposeModifier modifier, Transform onPlaced) {
        return onPlaced(modifier, onPlaced);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static boolean areEqual(Object first, Object second) {
        // Uses Kotlin's null-tolerant equality: two nulls are equal, and otherwise
        // first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
