/*
 * Declares the single call through which the transitions' placing lambda positions a placeable
 * with its z order and layer transform.
 */
package unnamed;

/**
 * The placement scope (PlacementScope) as the transitions' placing lambda (TransitionSpecLambda)
 * holds it: it places a placeable at a position, shifted by the part its constraints cut off.
 */
public interface PlacingScope {
    void placeAt(MapOverlay placeable, long position, float zIndex, Transform layerBlock);
}
