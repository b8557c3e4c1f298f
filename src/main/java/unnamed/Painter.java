/*
 * Holds no state of its own. Each subclass decides how the alpha and filter setters reach draw,
 * and callers size the draw area from getIntrinsicSize's packed value.
 */
package unnamed;

/**
 * Something that draws itself into an area it is given (an image: BitmapPainter), at the alpha
 * and with the colour filter last set on it; its intrinsic size (a packed float size) is the size
 * it would like to be drawn at.
 */
public abstract class Painter {
    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    /** Draws into the whole area of the scope. */
    public abstract void draw(DrawScope drawScope);
}
