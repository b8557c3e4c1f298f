package unnamed;

/**
 * A modifier node under the name some nodes give their base (DrawableNode).
 */
public abstract class BaseNode extends ModifierNode {
}
