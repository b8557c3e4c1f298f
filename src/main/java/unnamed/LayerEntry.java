package unnamed;

/**
 * One entry of the back stack: the destination shown and the key that tells this visit from
 * another visit of the same destination.
 */
public final class LayerEntry {
    /** Set again when an equal graph replaces the one set (Tree.setGraph). */
    public Node node;
    public final String key;

    /** The highest lifecycle state the entry may reach; a navigator holds it lower while the entry is in a transition. */
    public LifecycleState maxLifecycle = LifecycleState.RESUMED;

    /** The host's lifecycle state this entry last followed. */
    public LifecycleState updatedAt = LifecycleState.INITIALIZED;
    /** The entry's own lifecycle, which follows the host's within maxLifecycle. */
    public final LayerHolder holder = new LayerHolder(this);

    public LayerEntry(Node node, String key) {
        this.node = node;
        this.key = key;
    }

    public final void moveToState(LifecycleState state) {
        this.maxLifecycle = state;
    }

    @Override
    public String toString() {
        return "LayerEntry(" + this.key + ") " + this.node;
    }
}
