/*
 * Keeps the keys of kept layers in insertion order without duplicates: track adds, untrack removes
 * when a node takes its layer back, and dropUntaken finishes each still-tracked layer and empties
 * the list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The keys of the layers a coordinator kept (LayerCache) that no node has taken back yet. A node
 * that comes back takes its key out (SwitchFunction2 17); the layers of the keys still here when
 * the coordinator next draws are dropped.
 */
public final class LayerTracker {
    public final ArrayList<LayerKey> keys = new ArrayList<>();

    public void track(LayerKey key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
    }

    public void untrack(LayerKey key) {
        this.keys.remove(key);
    }

    /** Drops from cache the layers whose keys are still tracked. */
    public void dropUntaken(LayerCache cache) {
        for (int i = 0; i < this.keys.size(); i++) {
            LayerHandle handle = (LayerHandle) cache.lookup(this.keys.get(i));
            if (handle != null) {
                handle.finish();
            }
        }
        // Cleared even for keys the cache no longer holds, so each pass starts empty.
        this.keys.clear();
    }
}
