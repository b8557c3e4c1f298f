/*
 * Immutable record of one outline: every field is final and set once by the constructor, so an
 * outline stays fixed for the size it was built for. When rectangle is true, readers can rely on
 * the four bounds alone.
 */
package unnamed;

/**
 * A shape made concrete for one size: the path around it and its bounds. A plain rectangle is
 * marked so that drawing and clipping can take the cheaper rectangle calls.
 */
public final class Outline {
    public final ShapePath path;
    public final boolean rectangle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Outline(ShapePath path, boolean rectangle, float left, float top, float right, float bottom) {
        this.path = path;
        this.rectangle = rectangle;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
