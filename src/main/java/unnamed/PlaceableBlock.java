/*
 * Adds nothing to PlacementBlock: the constructor forwards placeable and kind to the one-placeable
 * form.
 */
package unnamed;

/**
 * The placement block that places one placeable at the layout's origin, under the name
 * PositionLookup gives it; it is a PlacementBlock.
 */
public final class PlaceableBlock extends PlacementBlock {
    public PlaceableBlock(MapOverlay placeable, int kind) {
        super(placeable, kind);
    }
}
