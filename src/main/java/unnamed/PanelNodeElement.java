/*
 * Element that wraps one Transform. getTarget creates a PanelNode for it, setTarget copies the
 * config onto an existing PanelNode, and provide builds a NodeScope that the Transform then
 * configures.
 */
package unnamed;

public final class PanelNodeElement extends TargetHolderBase implements Provider2 {
    public final Transform config;

    public PanelNodeElement(Transform transform) {
        this.config = transform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelNodeElement)) {
            return false;
        }
        Transform otherConfig = ((PanelNodeElement) other).config;
        // Equality is by identity of config, and hashCode uses config.hashCode, so equal elements
        // always hash alike.
        return this.config == otherConfig;
    }

    @Override
    public final NodeScope provide() {
        NodeScope scope = new NodeScope();
        scope.clipToBounds = false;
        scope.isCleared = true;
        this.config.transform(scope);
        return scope;
    }

    @Override
    public final ModifierNode getTarget() {
        Transform transform = this.config;
        return new PanelNode(false, true, transform);
    }

    @Override
    public final void setTarget(ModifierNode node) {
        // The cast throws ClassCastException for any node that is not a PanelNode.
        PanelNode panelNode = (PanelNode) node;
        panelNode.config = this.config;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }
}
