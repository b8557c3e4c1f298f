/*
 * Forwards a few UI statics under the names some callers use: the layout node of a modifier node,
 * a section header with a close button, and a card. Each method passes its arguments through
 * unchanged, including the Composer's changed and defaults bits.
 */
package unnamed;

/**
 * Statics of the layout nodes under the name some callers use. Other parts add their own members
 * here.
 */
public final class UiKt {
    private UiKt() {
    }

    /** The layout node a modifier node is attached to. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        // The lookup is done by ModifierNode.requireLayoutNode. The "require" in the name suggests
        // it fails when the node is not attached.
        return ModifierNode.requireLayoutNode(node);
    }

    /**
     * A card's title row with its close button (Widgets.sectionHeader, same arguments and defaults
     * bits), under the name the titled text block (TitledTextBlock) calls it by.
     */
    public static void titledBlock(String title, kotlin.jvm.functions.Function0 onClose, ComposeModifier modifier, kotlin.jvm.functions.Function2 actions,
            Composer composer, int changed, int defaults) {
        Widgets.sectionHeader(title, onClose, modifier, actions, composer, changed, defaults);
    }

    /** A card holding the content in a column (UiComponents.card), under the name the settings section calls it by. */
    public static void box(UiModifier modifier, boolean fillWidth, Runner content, Composer composer, int changed, int defaults) {
        // The fillWidth flag and the content Runner are passed unchanged to UiComponents.card.
        UiComponents.card(modifier, fillWidth, content, composer, changed, defaults);
    }
}
