/*
 * An immutable pair that BooleanNode builds and BoxMeasurePolicy reads; a child without it takes
 * the box's alignment and is measured normally.
 */
package unnamed;

/**
 * What a child of a box tells it: where to align the child, and whether the child takes the
 * box's size instead of adding to it.
 */
public final class BoxChildData {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public BoxChildData(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
