/*
 * Creates and updates SelectableNode instances from one stored blockFactory. getTarget builds a
 * new node and setTarget rewrites an existing one, and both reset packedSize to the same sentinel.
 * Two elements are equal only when they hold the identical factory object.
 */
package unnamed;

final class SelectableElement extends TargetHolderBase {
    public final Transform blockFactory;

    public SelectableElement(Transform blockFactory) {
        this.blockFactory = blockFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableElement)) {
            return false;
        }
        // This compares by identity, so factories that are equal but distinct objects make unequal
        // elements.
        return this.blockFactory == ((SelectableElement) obj).blockFactory;
    }

    @Override // unnamed.TargetHolderBase
    public final ElementNode getTarget() {
        SelectableNode selectableNode = new SelectableNode();
        selectableNode.blockFactory = this.blockFactory;
        // packed pair with both halves set to Integer.MIN_VALUE
        selectableNode.packedSize = -9223372034707292160L;
        return selectableNode;
    }

    @Override // unnamed.TargetHolderBase
    public final void setTarget(ModifierNode node) {
        // node must be a SelectableNode, otherwise the cast throws ClassCastException.
        SelectableNode selectableNode = (SelectableNode) node;
        selectableNode.blockFactory = this.blockFactory;
        selectableNode.packedSize = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.blockFactory.hashCode();
    }
}
