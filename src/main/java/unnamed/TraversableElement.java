/*
 * Declares the key that a tree walk matches this node by.
 */
package unnamed;

/**
 * A node that others find by walking the tree for its key (a traversable node).
 */
public interface TraversableElement {
    Object getTraversalKey();
}
