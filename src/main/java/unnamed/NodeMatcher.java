/*
 * Two abstract methods and no state: accepts answers for one predicate, and build returns the
 * result as a plain Object.
 */
package unnamed;

/**
 * Tells which nodes a search takes (accepts) and builds what it found; EmptyNode takes none.
 */
public abstract class NodeMatcher {
    public abstract boolean accepts(NodePredicate predicate);

    public abstract Object build();
}
