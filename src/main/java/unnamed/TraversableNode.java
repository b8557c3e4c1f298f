/*
 * Declares the traverse key that a tree walk compares nodes by.
 */
package unnamed;

/**
 * A node that others find by walking the tree for nodes with the same traverse key.
 */
public interface TraversableNode {
    Object getTraverseKey();
}
