/*
 * Two one-line statics that pass a modifier node to ModifierNode: requireOwnerNode goes to
 * requireLayoutNode, and requireCoordinates goes to requireCoordinator with the fixed argument 2.
 */
package unnamed;

/**
 * Statics of the modifier nodes under the name some callers use. Other parts add their own
 * members here.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node that owns the modifier node. */
    public static LayoutNode requireOwnerNode(ModifierNode node) {
        return ModifierNode.requireLayoutNode(node);
    }

    /** The coordinates the node is laid out in: those of its coordinator. */
    public static Coordinates requireCoordinates(ModifierNode node) {
        return ModifierNode.requireCoordinator(node, 2);
    }
}
