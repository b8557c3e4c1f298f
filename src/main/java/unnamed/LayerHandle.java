package unnamed;

/**
 * A graphics layer that a coordinator can take over (NodeCoordinator.attachLayer), as a layer
 * cache keeps one for the node that comes back for it (SwitchFunction2 17).
 */
public interface LayerHandle {
    /** The layer's settings, as the coordinator that takes the layer draws with them. */
    GraphicsLayerScope scope();

    /** Ends the hand-over: the layer leaves the cache it was kept in. */
    void finish();
}
