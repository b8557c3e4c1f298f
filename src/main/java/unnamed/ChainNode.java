package unnamed;

/**
 * A node of a layout's modifier chain, under the name the animated-content size element types the
 * node it makes by.
 */
public abstract class ChainNode extends ModifierNode {
}
