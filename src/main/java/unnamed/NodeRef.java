/*
 * A single public mutable field and no methods; readers check node for null before they use it.
 */
package unnamed;

/**
 * Where a text field's callbacks find its modifier node: the node puts itself here when it is
 * attached and takes itself out when it leaves, so node is null while none is attached.
 */
public final class NodeRef {
    public AttachedNode node;
}
