/*
 * Exposes statics from several parts under one class name. It inherits the layout steps and adds
 * insets padding.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class ComposeFns extends NodeUpdates {
    /**
     * Protected so that other parts can extend it; it is never instantiated directly.
     */
    protected ComposeFns() {
    }

    /** Pads by the insets given (ModifierSupport.insetsPadding), as the session map keeps clear of the system bars. */
    public static UiModifier insetsPadding(ComposeModifier modifier, InsetsValue insets) {
        // Forwards to ModifierSupport unchanged.
        return ModifierSupport.insetsPadding(modifier, insets);
    }
}
