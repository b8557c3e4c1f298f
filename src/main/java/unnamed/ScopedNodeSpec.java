/*
 * Describes a node by an enabled flag and an effect. getTarget creates a NodeImpl from them,
 * setTarget copies them onto an existing one, and provide builds a NodeScope carrying the flag and
 * lets the effect transform it.
 */
package unnamed;

public final class ScopedNodeSpec
        extends TargetHolderBase
        implements Provider2 {
    public final Transform effect;

    public final boolean enabled;

    public ScopedNodeSpec(boolean enabled, Transform effect) {
        this.enabled = enabled;
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof ScopedNodeSpec) {
                ScopedNodeSpec spec = (ScopedNodeSpec) other;
                // effect is compared by reference, so two specs with distinct but equal effect
                // objects are unequal.
                if (this.enabled == spec.enabled && this.effect == spec.effect) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final ModifierNode getTarget() {
        return new NodeImpl(this.enabled, false, this.effect);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an enabled spec hashes to
        // 1231 * 31 plus the effect's hash.
        int hash = Boolean.hashCode(this.enabled);
        return hash * 31 + this.effect.hashCode();
    }

    @Override
    public final NodeScope provide() {
        NodeScope scope = new NodeScope();
        scope.enabled = this.enabled;
        this.effect.transform(scope);
        return scope;
    }

    @Override
    public final void setTarget(ModifierNode target) {
        NodeImpl node = (NodeImpl) target;
        node.enabled = this.enabled;
        node.effect = this.effect;
    }
}
