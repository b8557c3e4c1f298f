/*
 * Modifier element that creates or updates an OffsetModifierNode holding a Transform offset, with
 * rtlAware always true. getTarget builds a new node. setTarget updates an existing node in place
 * and requests a relayout only when the node's offset or rtlAware differs. equals compares offsets
 * by reference, so distinct but equal Transform objects count as different elements.
 */
package unnamed;

final class OffsetPxModifier extends TargetHolderBase {
    public final Transform offset;

    public OffsetPxModifier(Transform offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        OffsetPxModifier offsetPxModifier = object instanceof OffsetPxModifier ? (OffsetPxModifier) object : null;
        return offsetPxModifier != null && this.offset == offsetPxModifier.offset;
    }

    @Override
    public final int hashCode() {
        return this.offset.hashCode() * 31 + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=" + true + ')';
    }

    @Override
    public final ModifierNode getTarget() {
        OffsetModifierNode node = new OffsetModifierNode();
        node.offset = this.offset;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void setTarget(ModifierNode target) {
        OffsetModifierNode node = (OffsetModifierNode) target;
        Transform current = node.offset;
        Transform offset = this.offset;
        // A node whose offset already matches and that is already rtlAware is only rewritten,
        // without a relayout.
        if (current != offset || !node.rtlAware) {
            NodeUtils.requireOwnerNode(node).requestRelayout(false);
        }
        node.offset = offset;
        node.rtlAware = true;
    }
}
