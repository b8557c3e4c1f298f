/*
 * A node that carries a PrefetchState. During traversal it identifies itself by one fixed string
 * key, which every instance shares.
 */
package unnamed;

public final class TraversablePrefetchNode extends ElementNode implements TraversableElement {
    public PrefetchState prefetchState;

    @Override // unnamed.TraversableElement
    public final Object getTraversalKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
