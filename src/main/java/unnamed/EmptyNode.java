/*
 * Matcher that accepts no predicate and cannot build a value: build always throws
 * IllegalStateException. EMPTY is the shared instance.
 */
package unnamed;

public final class EmptyNode extends NodeMatcher {
    public static final EmptyNode EMPTY = new EmptyNode();

    @Override // unnamed.NodeMatcher
    public final boolean accepts(NodePredicate nodePredicate) {
        return false;
    }

    @Override // unnamed.NodeMatcher
    public final Object build() {
        throw new IllegalStateException("");
    }
}
