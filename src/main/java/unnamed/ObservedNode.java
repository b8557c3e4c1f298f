/*
 * A modifier node that, on attach, runs SwitchFunction2 kinds 17 and then 16 on itself. On detach,
 * it parks its coordinator's current layer under its key in a LayerCache kept by that coordinator.
 * The cache and its tracker are created together the first time a keyed node detaches, and later
 * detaches reuse them.
 */
package unnamed;

/**
 * A graphics-layer modifier node whose layer settings its element gives: a layer block run on the
 * coordinator's layer (SwitchFunction2 16), or an explicit layer that draws instead of one. With a
 * layer key, its coordinator keeps the layer while the node is away and hands it back when the
 * node returns (SwitchFunction2 17).
 */
public final class ObservedNode extends ModifierNode {
    /** What the node's modifier element says of the layer. */
    public interface LayerElement {
        Transform layerBlock();

        LayerHandle explicitLayer();
    }

    public final LayerElement element;
    public final LayerKey layerKey;

    public ObservedNode(LayerElement element, LayerKey layerKey) {
        this.element = element;
        this.layerKey = layerKey;
    }

    public boolean isAttached() {
        return this.isAttached;
    }

    @Override
    public void onAttach() {
        // A kept layer is taken back first; the node's own settings then apply to it.
        new SwitchFunction2(17).transform(this);
        new SwitchFunction2(16).transform(this);
    }

    /** Leaving, the node has its coordinator keep the layer under its key, if it has one. */
    @Override
    public void onDetach() {
        NodeCoordinator coordinator = this.coordinator;
        // Without a key, or when the coordinator has no layer, detaching keeps nothing.
        if (this.layerKey != null && coordinator.layer != null) {
            // The cache and tracker are created as a pair, so whenever the cache is non-null the
            // tracker is too.
            if (coordinator.layerCache == null) {
                coordinator.layerCache = new LayerCache();
                coordinator.layerTracker = new LayerTracker();
            }
            coordinator.layerCache.keep(this.layerKey, coordinator.layer);
            coordinator.layerTracker.track(this.layerKey);
        }
    }
}
