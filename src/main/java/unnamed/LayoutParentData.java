/*
 * Plain mutable holder, read by the row and column policies. It has no logic: weight starts at 0,
 * fill at true and crossAxisAlignment at null.
 */
package unnamed;

/**
 * What a child of a row or column tells its parent: a weight (0 for none) for sharing the space
 * left, whether a weighted child must fill its share, and how to align it across the axis.
 */
public final class LayoutParentData {
    public float weight;
    public boolean fill = true;
    public Object crossAxisAlignment;
}
