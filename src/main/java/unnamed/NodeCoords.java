/*
 * Gives lookahead code a coordinator type to read through: an abstract coordinator that adds
 * nothing and only passes its layout node up.
 */
package unnamed;

/**
 * A node coordinator as lookahead layers hold it (every coordinator the chain makes is one): the
 * type their coordinator field is read through.
 */
public abstract class NodeCoords extends NodeCoordinator {
    protected NodeCoords(LayoutNode layoutNode) {
        super(layoutNode);
    }
}
