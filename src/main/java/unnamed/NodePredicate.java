package unnamed;

/**
 * What a node search asks of each node it visits (NodeMatcher.accepts, NodeVisitor.visitSubtreeIf).
 */
public interface NodePredicate {
}
