/*
 * Holds the three pieces a size element passes in, in mutable fields, so an update can reassign
 * them on the existing node.
 */
package unnamed;

/**
 * The node a size element (NodeElement) makes: it holds the element's size animation, its size
 * transform state and the scope that made it, replaced in place when the element updates.
 */
public final class TargetNode extends ChainNode {
    public StateKey key;
    public MutableState state;
    public Factory factory;

    public TargetNode(StateKey key, MutableState state, Factory factory) {
        this.key = key;
        this.state = state;
        this.factory = factory;
    }
}
