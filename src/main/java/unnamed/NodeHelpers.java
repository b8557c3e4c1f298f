/*
 * Adds one lookup to the inherited NodeUpdates steps: requireOwner goes from a modifier node to
 * its coordinator, then to that coordinator's layout node, and asks that node for its owner.
 */
package unnamed;

/**
 * The steps of emitting a layout (NodeUpdates) under the name the GNSS cards call them by.
 */
public final class NodeHelpers extends NodeUpdates {
    private NodeHelpers() {
    }

    /** The view that hosts the node's layout (a drop target's owner, DropTargetTraversal). */
    public static OutOfFrameExecutorProvider requireOwner(ModifierNode node) {
        return node.coordinator.layoutNode.requireOwner();
    }
}
