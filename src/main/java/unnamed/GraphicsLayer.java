package unnamed;

/**
 * The platform side of a graphics layer: a render node (Api29GraphicsLayer, ViewLayerGraphicsLayer)
 * or a view in the host's layer container (FallbackGraphicsLayer).
 */
public interface GraphicsLayer {
    /** Frees what the layer recorded for drawing; the layer is not used again. */
    void release();
}
