/*
 * A static forwarder with a private constructor: onPositioned passes both arguments unchanged to
 * UiUtils.onPositioned and returns its modifier.
 */
package unnamed;

/** Modifiers under the names the swipe-away card (PreviewCardContent 0) calls them by. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** Tells onPositioned the size the node is laid out at (UiUtils.onPositioned). */
    public static UiModifier onPositioned(ComposeModifier modifier, Transform onPositioned) {
        return UiUtils.onPositioned(modifier, onPositioned);
    }
}
