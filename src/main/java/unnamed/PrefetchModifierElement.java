/*
 * A modifier element that creates one node holding the state, and on update moves its state into
 * an existing node. Two elements are equal only when they hold the very same state object.
 */
package unnamed;

/**
 * Puts a lazy layout's prefetch state into the tree (a TraversablePrefetchNode), so that the lazy
 * layouts nested in its items find the state of the layout around them.
 */
public final class PrefetchModifierElement extends ModifierNodeElement {
    public final PrefetchState prefetchState;

    public PrefetchModifierElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ModifierNode create() {
        TraversablePrefetchNode node = new TraversablePrefetchNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((TraversablePrefetchNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity comparison agrees with hashCode: equal elements share one state, so their
        // hashes match.
        return other instanceof PrefetchModifierElement && ((PrefetchModifierElement) other).prefetchState == this.prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }
}
