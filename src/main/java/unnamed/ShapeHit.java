/*
 * An immutable value holding the contour hit, whether the hit was on its line, the distance and
 * the contour's list index.
 */
package unnamed;

/**
 * A contour under a tap: on its line (edge, distance in pixels from the line) or inside a closed
 * one (distance 0); index is its place in the map's list.
 */
public final class ShapeHit {
    public final ItemModel item;
    public final boolean edge;
    public final float distance;
    public final int index;

    public ShapeHit(ItemModel item, boolean edge, float distance, int index) {
        this.item = item;
        this.edge = edge;
        this.distance = distance;
        this.index = index;
    }
}
