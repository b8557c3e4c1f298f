/*
 * Each call reads the owner's canvas anew and changes it in place, so transforms add up until the
 * owner's canvas is restored. A pivoted scale or rotation is built as translate, act, translate
 * back, which turns about the pivot rather than the origin.
 */
package unnamed;

/**
 * Transforms and clips the canvas of a draw context. A scale or rotation turns about a pivot
 * (packed floats), and an inset also shrinks the context's size so drawing sees the smaller area.
 */
public final class CanvasTransform implements TransformOps {
    public final DrawContext owner;

    public CanvasTransform(DrawContext owner) {
        this.owner = owner;
    }

    @Override
    public final void translate(float left, float top) {
        this.owner.getCanvas().translate(left, top);
    }

    public final void scale(float scaleX, float scaleY, long pivot) {
        Canvas canvas = this.owner.getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        // Example: scale(2, 2) about the pivot (50, 50) moves a point at (60, 50) to (70, 50),
        // while the pivot itself stays at (50, 50).
        canvas.translate(pivotX, pivotY);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-pivotX, -pivotY);
    }

    public final void rotate(float degrees, long pivot) {
        Canvas canvas = this.owner.getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        canvas.translate(pivotX, pivotY);
        canvas.rotate(degrees);
        canvas.translate(-pivotX, -pivotY);
    }

    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        this.owner.getCanvas().clipRect(left, top, right, bottom, clipOp);
    }

    @Override
    public final void clipPath(ShapePath path, int clipOp) {
        this.owner.getCanvas().clipPath(path, clipOp);
    }

    public final void inset(float left, float top, float right, float bottom) {
        DrawContext context = this.owner;
        Canvas canvas = context.getCanvas();
        long size = context.getSize();
        // The size shrinks by both insets on each axis. Example: a 100 by 80 context inset by 10
        // on every side becomes 80 by 60, and the origin moves to (10, 10).
        float width = Float.intBitsToFloat((int) (size >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - (bottom + top);
        // Written as "not both non-negative" so that a NaN width or height also fails the check.
        if (!(width >= 0.0f && height >= 0.0f)) {
            ThrowHelpers.failIllegalArgument("Width and height must be greater than or equal to zero");
        }
        context.setSize(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL));
        canvas.translate(left, top);
    }
}
