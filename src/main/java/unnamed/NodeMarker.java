package unnamed;

/**
 * A node that its owner keeps in its registry for as long as the node is attached
 * (AttachableNode2).
 */
public interface NodeMarker {
}
