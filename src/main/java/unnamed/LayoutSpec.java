package unnamed;

/**
 * What gives the bounds, in a child's coordinates, that a bring-into-view request (LayoutTransformer)
 * wants shown.
 */
public interface LayoutSpec {
}
