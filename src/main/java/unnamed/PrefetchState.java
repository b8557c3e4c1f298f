package unnamed;

/**
 * What a lazy layout prefetches ahead of scrolling, as the node that carries it in the tree
 * (TraversablePrefetchNode) holds it.
 */
public final class PrefetchState implements PrefetchHandle {
    /** Items asked for ahead of time, by index, not yet composed. */
    public final java.util.ArrayList requested = new java.util.ArrayList();
}
