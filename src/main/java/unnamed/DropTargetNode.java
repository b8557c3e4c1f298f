package unnamed;

/**
 * A node of the drag and drop tree: the root one, which the owner's modifier puts on the root
 * layout, takes what is dropped on the view.
 */
public final class DropTargetNode extends ModifierNode {
}
