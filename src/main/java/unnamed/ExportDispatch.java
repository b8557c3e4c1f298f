/*
 * Immutable bundle of both children's placeables, the packed size each is aligned within, and the
 * box's measure policy, so placement can run from one object once measuring is done; nothing here
 * places anything itself.
 */
package unnamed;

/**
 * The measured result of a box with two children (MapUpdater places it): each child with the size
 * it is aligned in, and the box's layout, whose alignment puts both.
 */
public final class ExportDispatch {
    public final BoxMeasurePolicy layout;
    public final Placeable primaryPlaceable;
    public final long primarySize;
    public final Placeable secondaryPlaceable;
    public final long secondarySize;

    public ExportDispatch(BoxMeasurePolicy layout, Placeable primaryPlaceable, long primarySize, Placeable secondaryPlaceable, long secondarySize) {
        this.layout = layout;
        this.primaryPlaceable = primaryPlaceable;
        this.primarySize = primarySize;
        this.secondaryPlaceable = secondaryPlaceable;
        this.secondarySize = secondarySize;
    }
}
