/*
 * Pairs each abstract path step with a final short-named method that forwards to it. Subclasses
 * implement moveTo, lineTo, cubicTo and close, while callers use h, g, e and d. Because the short
 * methods are final, a subclass cannot make them differ from the named steps.
 */
package unnamed;

import android.graphics.Path;

/**
 * A path (ShapePath is the one there is) under the name the compiled drawing code types it by,
 * with the steps it calls under their compiled names: h move to, g line to, e cubic to, d close.
 */
public abstract class w6 extends Path2 {
    /**
     * The android.graphics.Path goes to Path2 unchanged.
     */
    protected w6(Path path) {
        super(path);
    }

    public abstract void moveTo(float x, float y);

    public abstract void lineTo(float x, float y);

    public abstract void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    public abstract void close();

    public final void h(float x, float y) {
        moveTo(x, y);
    }

    public final void g(float x, float y) {
        lineTo(x, y);
    }

    /**
     * The arguments keep their order: the two control points first, then the end point.
     */
    public final void e(float x1, float y1, float x2, float y2, float x3, float y3) {
        cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void d() {
        close();
    }
}
