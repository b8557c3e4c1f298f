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
        return ModifierNode.requireLayoutNode(node);
    }
}
