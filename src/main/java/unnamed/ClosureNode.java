/*
 * Modifier element carrying one Transform: getTarget creates a CallbackNode holding it, and
 * setTarget copies it onto an existing node.
 */
package unnamed;

final class ClosureNode extends TargetHolderBase {
    public final Transform callback;

    public ClosureNode(Transform transform) {
        this.callback = transform;
    }

    @Override
    public final ModifierNode getTarget() {
        CallbackNode node = new CallbackNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses identity of the callback, so elements built from the same Transform
        // instance compare equal.
        return (obj instanceof ClosureNode) && this.callback == ((ClosureNode) obj).callback;
    }

    @Override
    public final void setTarget(ModifierNode layoutNode) {
        ((CallbackNode) layoutNode).callback = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
