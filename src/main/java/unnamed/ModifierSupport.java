/*
 * Inherits the statics of NodeUpdates and adds one: insetsPadding forwards both arguments
 * unchanged to ComposeUiUtils.windowInsetsPadding and returns its modifier.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class ModifierSupport extends NodeUpdates {
    protected ModifierSupport() {
    }

    /** The content padded by the window insets given (the route and contour panel's name for windowInsetsPadding). */
    public static UiModifier insetsPadding(ComposeModifier modifier, InsetsValue insets) {
        return ComposeUiUtils.windowInsetsPadding(modifier, insets);
    }
}
