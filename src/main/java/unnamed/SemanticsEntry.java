/*
 * Pairs a semantics tree entry with its layout node, fixed at construction.
 */
package unnamed;

/**
 * A node of the semantics tree (Compose's SemanticsNode): the layout whose modifier sets semantics.
 */
public final class SemanticsEntry {
    public final LayoutNode treeNode;

    public SemanticsEntry(LayoutNode treeNode) {
        this.treeNode = treeNode;
    }
}
