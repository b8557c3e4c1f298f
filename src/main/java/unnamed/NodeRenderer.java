/*
 * Stack action that reads value 0 of the selection info as an ElementHolder, pushes it onto the
 * cursor's pending nodes and then records it in the tracked nodes.
 */
package unnamed;

public final class NodeRenderer extends StackAction {
    public static final NodeRenderer DEFAULT = new NodeRenderer(0, 1, 1);

    @Override
    public final void apply(final SelectionInfo selectionInfo, final Scope canvas, final Stack watchableNode, final Cursor2 canvasBinding, final Args lifecycleOwner) {
        // The cast throws ClassCastException if value 0 is not an ElementHolder.
        final ElementHolder modifierNodeElement = (ElementHolder)selectionInfo.getValueAt(0);
        canvasBinding.pendingNodes.push(modifierNodeElement);
        canvasBinding.trackedNodes.track(modifierNodeElement);
    }

    public NodeRenderer(int i, int j, int k) {
        super(i, j, k);
    }
}
