/*
 * Element that always reports its owner's root drop-target node as its target. Equality is
 * identity only, and the hash comes from that root node.
 */
package unnamed;

public final class DragAndDropElement extends TargetHolderBase {
    public final DragAndDropOwner owner;

    public DragAndDropElement(final DragAndDropOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }

    @Override
    public final DropTargetNode getTarget() {
        return this.owner.rootNode;
    }

    @Override
    public final void setTarget(final ModifierNode node) {
        final DropTargetNode target = (DropTargetNode) node;
    }

    @Override
    public final int hashCode() {
        return this.owner.rootNode.hashCode();
    }
}
