/*
 * Lists the three answers a tree visitor can give after visiting a node.
 */
package unnamed;

/**
 * What a visitor of a node tree tells the walk after each node: go on, go on past this node's
 * subtree, or stop.
 */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
