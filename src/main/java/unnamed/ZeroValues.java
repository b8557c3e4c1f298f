/*
 * Holds shared constants, DefaultIndex as 0 and ZeroSize packed from four zeros, plus a static
 * forward to ModifierNode.requireLayoutNode.
 */
package unnamed;

public abstract class ZeroValues {
    public static final int DefaultIndex;
    public static final long ZeroSize;

    static {
        DefaultIndex = 0;
        ZeroSize = TouchBoundsExpansion.pack(0, 0, 0, 0);
    }

    /** ModifierNode.requireLayoutNode, as the handwriting node (PaddedModifier) calls it. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        return ModifierNode.requireLayoutNode(node);
    }
}
