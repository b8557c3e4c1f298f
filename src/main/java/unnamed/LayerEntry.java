/*
 * A back stack entry that pairs a destination node with a key. It also carries the lifecycle
 * bounds, arguments, view-model store and saved state the host supplies. An entry made from node
 * and key alone leaves the host-supplied fields null and starts at INITIALIZED, capped at RESUMED.
 */
package unnamed;

import android.os.Bundle;

/**
 * One entry of the back stack: the destination shown and the key that tells this visit from
 * another visit of the same destination.
 */
public final class LayerEntry implements lj1 {
    /** Set again when an equal graph replaces the one set (Tree.setGraph). */
    public Node node;
    /**
     * The key is fixed for the entry's life; node may be swapped.
     */
    public final String key;

    /** The highest lifecycle state the entry may reach; a navigator holds it lower while the entry is in a transition. */
    public LifecycleState maxLifecycle = LifecycleState.RESUMED;

    /** The host's lifecycle state this entry last followed. */
    public LifecycleState updatedAt = LifecycleState.INITIALIZED;
    /** The entry's own lifecycle, which follows the host's within maxLifecycle. */
    public final LayerHolder holder = new LayerHolder(this);

    /** Where the entry was made (LocalizedLabelProvider.createEntry); null for an entry made from a node and a key alone. */
    public TypefaceLoader context;
    /** The arguments the destination was navigated to with. */
    public Bundle arguments;
    /** What keeps this entry's view models under its key. */
    public StoreProvider storeProvider;
    /** The state saved for this entry, to be restored when it is shown again. */
    public Bundle savedState;

    public LayerEntry(Node node, String key) {
        this.node = node;
        this.key = key;
    }

    /**
     * An entry as the host creates it: the context it was made in, the destination with its
     * arguments, the host's lifecycle state at that time, what keeps its view models, its id (the
     * key) and the state saved for it.
     */
    public LayerEntry(TypefaceLoader context, Node node, Bundle arguments, LifecycleState hostState, StoreProvider storeProvider, String id, Bundle savedState) {
        this(node, id);
        this.context = context;
        this.arguments = arguments;
        // hostState replaces the INITIALIZED default, so the entry starts level with the host.
        this.updatedAt = hostState;
        this.storeProvider = storeProvider;
        this.savedState = savedState;
    }

    public final void moveToState(LifecycleState state) {
        // Only the cap changes here; updatedAt and the holder are left as they are.
        this.maxLifecycle = state;
    }

    @Override
    public String toString() {
        return "LayerEntry(" + this.key + ") " + this.node;
    }
}
