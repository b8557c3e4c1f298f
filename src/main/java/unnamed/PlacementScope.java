/*
 * Abstract placing scope: every place variant packs x into the high 32 bits and y into the low 32
 * bits of a long, then funnels into placeAt. placeAt adds the placeable's center offset and calls
 * its draw. The relative variants first pass the position through mirror, which reads
 * getLayoutDirection2 and getMaxHeight from the subclass.
 */
package unnamed;

/**
 * The scope in which a layout places its measured children (MapOverlay placeables). Positions are
 * in the parent's space; the relative forms mirror x in a right-to-left layout.
 */
public abstract class PlacementScope implements Density, PlacingScope {
    /** The width of the layout that places (Compose's parentWidth). */
    public abstract int getMaxHeight();

    /** The layout direction of the layout that places (Compose's parentLayoutDirection). */
    public abstract LayoutDirection getLayoutDirection2();

    /**
     * The ruler's position in the placed layout's space, NaN where none is known: here only a
     * derived ruler's own calculation (ModifierValueResolver looks provided values up).
     */
    public float resolveFloat(ResolveScope ruler) {
        // A ruler with an override is asked with this scope and NaN as its fallback, and its
        // Number result is read as a float.
        if (ruler.override != null) {
            return ((Number) ruler.override.invoke(this, Float.NaN)).floatValue();
        }
        return Float.NaN;
    }

    /**
     * Places the placeable at the packed int position, shifted by the part of it that its
     * constraints cut off (center).
     */
    @Override
    public final void placeAt(MapOverlay placeable, long position, float zIndex, Transform layerBlock) {
        long offset = placeable.center;
        // Each half is added as an int, and the low half is masked back to 32 bits so a negative y
        // cannot spill into x; e.g. position (5, 7) with center (-2, 3) becomes (3, 10).
        long shifted = ((long) ((int) (position >> 32) + (int) (offset >> 32)) << 32)
                | (((int) (position & 0xffffffffL) + (int) (offset & 0xffffffffL)) & 0xffffffffL);
        placeable.draw(shifted, zIndex, layerBlock);
    }

    public final void place(MapOverlay placeable, int x, int y, float zIndex) {
        // y is masked for the same reason: sign extension of a negative int would overwrite the x
        // bits.
        placeAt(placeable, ((long) x << 32) | (y & 0xffffffffL), zIndex, null);
    }

    public final void placeRelative(MapOverlay placeable, int x, int y, float zIndex) {
        placeAt(placeable, mirror(placeable, ((long) x << 32) | (y & 0xffffffffL)), zIndex, null);
    }

    public final void placeWithLayer(MapOverlay placeable, int x, int y, float zIndex, Transform layerBlock) {
        placeAt(placeable, ((long) x << 32) | (y & 0xffffffffL), zIndex, layerBlock);
    }

    public final void placeRelativeWithLayer(MapOverlay placeable, int x, int y, float zIndex, Transform layerBlock) {
        placeAt(placeable, mirror(placeable, ((long) x << 32) | (y & 0xffffffffL)), zIndex, layerBlock);
    }

    /**
     * In a right-to-left parent, x counts from the right edge.
     */
    private long mirror(MapOverlay placeable, long position) {
        // With a zero size, positions pass through unchanged even in a right-to-left layout.
        if (getLayoutDirection2() == LayoutDirection.Ltr || getMaxHeight() == 0) {
            return position;
        }
        // E.g. parent 100, placeable 30 and x 10 give x 60, so the placeable's right side sits 10
        // from the right edge; y is kept.
        int x = getMaxHeight() - placeable.width - (int) (position >> 32);
        return ((long) x << 32) | (position & 0xffffffffL);
    }

    /**
     * Places at a packed int offset with no z index or layer.
     */
    /**
     * place as the compiled callers call it (a z-index node's placement, SwitchInvoker 6), with the
     * bits of mask naming the arguments left at their defaults: only the z-index (8) has one, 0.
     */
    public static void place(PlacementScope scope, MapOverlay placeable, int x, int y, float zIndex, int mask) {
        // Bit 8 set means the caller left zIndex out, so 0 is used; other bits are ignored.
        scope.place(placeable, x, y, (mask & 8) != 0 ? 0.0f : zIndex);
    }

    public static void place(PlacementScope scope, MapOverlay placeable, long position) {
        scope.placeAt(placeable, position, 0.0f, null);
    }

    /**
     * The relative form of place with a packed int offset.
     */
    public static void placeRelative(PlacementScope scope, MapOverlay placeable, long position) {
        scope.placeAt(placeable, scope.mirror(placeable, position), 0.0f, null);
    }
}
