/*
 * Modifier node that keeps a reference to another node. Every instance returns the same static
 * Cache, built with 20, as its traverse key, so all instances share one key.
 */
package unnamed;

public final class SharedCacheHolder extends ModifierNode implements TraversableNode {
    public static final Cache cache = new Cache(20);
    public final ModifierNode source;

    public SharedCacheHolder(ModifierNode source) {
        this.source = source;
    }

    @Override
    public final Object getTraverseKey() {
        return cache;
    }
}
