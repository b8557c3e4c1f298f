/*
 * Only passes the placeable and kind to PlacementBlock's one-placeable constructor; all placing
 * behaviour is inherited.
 */
package unnamed;

/**
 * The placement block that places one placeable at the layout's origin, under the name the card
 * measure lambda (ScreenContentLambda2) gives it; it is a PlacementBlock.
 */
public final class PlaceLambda extends PlacementBlock {
    public PlaceLambda(MapOverlay placeable, int kind) {
        super(placeable, kind);
    }
}
