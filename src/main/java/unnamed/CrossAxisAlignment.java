package unnamed;

/**
 * How a row or column places a child across its axis (LineCrossAlignment: by an alignment line).
 */
public abstract class CrossAxisAlignment {
    /**
     * The child's position across the axis, in a space of size (the child's size being
     * placeableSize); beforeAlignmentLine is how far the line lies from the cross-axis start of the
     * tallest child before it.
     */
    public abstract int measureChild(int size, int placeableSize, LayoutDirection layoutDirection, MapOverlay placeable, int beforeAlignmentLine);

    /** Where the child's alignment line lies, Integer.MIN_VALUE where it has none. */
    public abstract Integer resolveKey(MapOverlay placeable);
}
