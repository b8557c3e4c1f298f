/*
 * A map from key to handle, where each handle removes itself on finish only if it is still the one
 * stored under its key. Keeping a second layer under the same key replaces the first, and
 * finishing the old handle then leaves the new one in place.
 */
package unnamed;

import java.util.HashMap;

/**
 * The layers a coordinator keeps by key for the graphics-layer nodes that left it
 * (ObservedNode.onDetach), until a node takes one back (SwitchFunction2 17) or the coordinator
 * drops those not taken back by its next draw (LayerTracker).
 */
public final class LayerCache {
    public final HashMap<LayerKey, LayerHandle> layers = new HashMap<>();

    /**
     * Returns the handle, not the layer, or null when nothing is kept under key.
     */
    public Object lookup(LayerKey key) {
        return this.layers.get(key);
    }

    /** Keeps layer under key; finishing the returned handle takes it out again. */
    public LayerHandle keep(LayerKey key, GraphicsLayerScope layer) {
        LayerHandle handle = new LayerHandle() {
            @Override
            public GraphicsLayerScope scope() {
                return layer;
            }

            @Override
            public void finish() {
                // The two-argument remove takes the entry out only while the key still maps to
                // this handle.
                LayerCache.this.layers.remove(key, this);
            }
        };
        // put replaces any handle already under key without finishing it.
        this.layers.put(key, handle);
        return handle;
    }
}
