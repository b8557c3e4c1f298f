package unnamed;

/**
 * A modifier node under the name some nodes and elements give it (TraversablePrefetchNode's base).
 */
public abstract class ElementNode extends ModifierNode {
}
