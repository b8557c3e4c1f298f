package unnamed;

/**
 * What manages drag and drop for a view: its root node (DropTargetNode), which its element
 * (DragAndDropElement) hands to the root layout.
 */
public final class DragAndDropOwner {
    public final DropTargetNode rootNode = new DropTargetNode();
}
