/*
 * Modifier element holding a key, a state and a factory: getTarget creates a fresh TargetNode from
 * the three, and setTarget copies them onto an existing TargetNode instead. Equality and hashing
 * use all three, and the key may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement<S> extends TargetHolderBase {
    public final StateKey key;
    public final MutableState state;
    public final Factory factory;

    public NodeElement(StateKey stateKey, MutableState mutableState, Factory factory) {
        this.key = stateKey;
        this.state = mutableState;
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or non-NodeElement argument gives false.
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        // The factory is compared in equals as it is part of hashCode.
        return Intrinsics.areEqual(nodeElement.factory, this.factory) && Objects2.equal(nodeElement.key, this.key) && nodeElement.state.equals(this.state);
    }

    @Override // unnamed.TargetHolderBase
    public final ChainNode getTarget() {
        MutableState mutableState = this.state;
        Factory builder = this.factory;
        StateKey stateKey = this.key;
        return new TargetNode(stateKey, mutableState, builder);
    }

    @Override // unnamed.TargetHolderBase
    public final void setTarget(ModifierNode chainNode) {
        // The cast expects a node made by getTarget; any other node type throws
        // ClassCastException.
        TargetNode targetNode = (TargetNode) chainNode;
        targetNode.key = this.key;
        targetNode.state = this.state;
        targetNode.factory = this.factory;
    }

    @Override
    public final int hashCode() {
        // Hash is ((factory hash times 31, plus key hash or 0 for a null key) times 31) plus state
        // hash.
        int hashCode = this.factory.hashCode() * 31;
        StateKey stateKey = this.key;
        return this.state.hashCode() + ((hashCode + (stateKey != null ? stateKey.hashCode() : 0)) * 31);
    }
}
