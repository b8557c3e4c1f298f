/*
 * Visitor for a node traversal that looks for the first drop-target node the drag-and-drop manager
 * lists as interested and whose area contains the drag event's position. On a match it stores the
 * node in the shared result chain and returns CancelTraversal; otherwise it returns
 * ContinueTraversal.
 */
package unnamed;

public final class DropTargetTraversal implements Transform {
    public final Chain result;
    public final DropTargetNode callback;
    public final android.view.DragEvent node;

    public DropTargetTraversal(final Chain result, final DropTargetNode callback, final android.view.DragEvent node) {
        this.result = result;
        this.callback = callback;
        this.node = node;
    }

    @Override
    public final Object transform(final Object o) {
        final ModifierNode provider = (ModifierNode) o;
        final DropTargetNode target = (DropTargetNode) provider;
        final Object element = ((OutOfFrameExecutorProvider) NodeHelpers.requireOwner(this.callback)).getDragAndDropManager();
        // Both tests must pass, so a node that contains the point but isn't registered as
        // interested is passed over.
        if (((DragAndDropOwner) element).interestedNodes.contains(target) && Dispatcher3.containsPoint(target, Objects2.positionOf(this.node))) {
            this.result.value = provider;
            return TraversalAction.CancelTraversal;
        }
        return TraversalAction.ContinueTraversal;
    }
}
