/*
 * Key that describes a BooleanNode by an alignment and an enabled flag. getTarget builds a fresh
 * node from the two fields, and setTarget copies them onto an existing node. equals and hashCode
 * cover the same two fields, so equal keys always configure identical node state.
 */
package unnamed;

final class BooleanNodeKey extends TargetHolderBase {
    public final Alignment alignment;
    public final boolean enabled;

    public BooleanNodeKey(Alignment alignment, boolean enabled) {
        this.alignment = alignment;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BooleanNodeKey that)) return false;
        return alignment.equals(that.alignment) && enabled == that.enabled;
    }

    @Override
    public final ModifierNode getTarget() {
        BooleanNode node = new BooleanNode();
        node.alignment = alignment;
        node.enabled = enabled;
        return node;
    }

    @Override
    public final void setTarget(ModifierNode modifierNode) {
        // The cast means any node that is not a BooleanNode throws ClassCastException here.
        BooleanNode node = (BooleanNode) modifierNode;
        node.alignment = alignment;
        node.enabled = enabled;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true (Boolean.hashCode gives 1231) with an alignment hash of 2 gives
        // 1231 + 62 = 1293.
        return Boolean.hashCode(enabled) + (alignment.hashCode() * 31);
    }
}
