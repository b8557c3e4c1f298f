/*
 * Adds static helpers that place a placeable at int coordinates, each forwarding to the instance
 * call with a last float of 0. It also lets a placeable be marked from the scope's
 * relativePlacement flag before it is placed.
 */
package unnamed;

/**
 * The placement scope as some placement blocks name it, with their static forms of placing a
 * placeable at int coordinates.
 */
public abstract class Scope2 extends PlacementScope implements SizingScope {
    /**
     * Set by a scroll container around the placement of its scrolled content: that content moves
     * with the scroll, not by itself (Compose's motion frame of reference). This runtime animates
     * no placement, so nothing reads it.
     */
    public boolean relativePlacement;

    /**
     * Notes on the placeable, before it is placed, whether it goes with a scroll container's
     * content (relativePlacement) or by itself (Compose's handleMotionFrameOfReferencePlacement).
     */
    public final void register(MapOverlay placeable) {
        // The flag is copied at call time, so a later change to relativePlacement doesn't reach a
        // placeable already registered.
        placeable.placedWithScroll = this.relativePlacement;
    }

    public static void place(Scope2 scope, MapOverlay placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    public static void placeRelative(Scope2 scope, MapOverlay placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f);
    }

    /**
     * Makes the same call as place.
     */
    public static void placeAt(Scope2 scope, MapOverlay placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }
}
