/*
 * Two final fields created along with the owner: one root node, and a set of interested targets
 * that starts empty, keeps insertion order and ignores duplicates.
 */
package unnamed;

/**
 * What manages drag and drop for a view: its root node (DropTargetNode), which its element
 * (DragAndDropElement) hands to the root layout.
 */
public final class DragAndDropOwner {
    public final DropTargetNode rootNode = new DropTargetNode();
    /** The drop targets that want the drag in progress (a drop goes to the one under the finger, DropTargetTraversal). */
    public final java.util.Set interestedNodes = new java.util.LinkedHashSet();
}
