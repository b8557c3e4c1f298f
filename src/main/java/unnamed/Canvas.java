/*
 * Adapts the project's drawing calls to android.graphics.Canvas: geometry given as packed longs is
 * split back into two floats, or ints, and passed on with the platform Paint held in a
 * PaintWrapper. State calls go straight through, so save or saveLayer must pair with restore as on
 * the platform canvas. With nativeCanvas null, every call throws.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * The project's canvas: draw calls in packed offsets and sizes (x or width in the high 32 bits, y
 * or height in the low 32 bits) carried out on the platform canvas.
 */
public class Canvas {
    /**
     * Public and mutable so that CanvasHolder can swap it; every method reads it at call time, so
     * a swap takes effect on the next call.
     */
    public android.graphics.Canvas nativeCanvas;
    /**
     * Both rectangles are made together by the first drawImageRect and reused after that, so later
     * calls allocate nothing.
     */
    private Rect srcRect;
    private Rect dstRect;

    public Canvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public final void save() {
        this.nativeCanvas.save();
    }

    public final void restore() {
        this.nativeCanvas.restore();
    }

    public final void translate(float dx, float dy) {
        this.nativeCanvas.translate(dx, dy);
    }

    public final void scale(float sx, float sy) {
        this.nativeCanvas.scale(sx, sy);
    }

    public final void rotate(float degrees) {
        this.nativeCanvas.rotate(degrees);
    }

    /**
     * clipOp 0 cuts the rectangle away (difference), 1 keeps only its inside (intersect).
     */
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // Any clipOp other than 0 intersects, so values outside 0 and 1 act as 1. Example:
        // clipRect(0, 0, 100, 50, 1) keeps drawing only inside the 100 by 50 box.
        this.nativeCanvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    public final void clipPath(ShapePath path, int clipOp) {
        this.nativeCanvas.clipPath(path.internalPath, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    public final void drawLine(long start, long end, PaintWrapper paint) {
        // Each packed offset splits into x from the high 32 bits and y from the low 32 bits.
        // Example: a start packing 10f and 20f draws from (10, 20).
        this.nativeCanvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xffffffffL)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xffffffffL)), (Paint) paint.paint);
    }

    public final void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
        this.nativeCanvas.drawRect(left, top, right, bottom, (Paint) paint.paint);
    }

    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {
        this.nativeCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.paint);
    }

    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, PaintWrapper paint) {
        this.nativeCanvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, (Paint) paint.paint);
    }

    public final void drawCircle(float radius, long center, PaintWrapper paint) {
        // The radius comes first and the centre is packed; the arguments are reordered into the
        // platform's cx, cy, radius, paint.
        this.nativeCanvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)), radius, (Paint) paint.paint);
    }

    public final void drawPath(ShapePath path, PaintWrapper paint) {
        this.nativeCanvas.drawPath(path.internalPath, (Paint) paint.paint);
    }

    public final void drawImage(ImageBitmap image, long topLeft, PaintWrapper paint) {
        // Here topLeft holds packed floats, unlike drawImageRect's packed ints; the bitmap is
        // drawn at its own pixel size.
        this.nativeCanvas.drawBitmap(image.bitmap, Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), (Paint) paint.paint);
    }

    /**
     * Offsets and sizes here are whole pixels, packed as ints. The two rectangles are reused
     * from draw to draw.
     */
    public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintWrapper paint) {
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        int srcLeft = (int) (srcOffset >> 32);
        int srcTop = (int) (srcOffset & 0xffffffffL);
        // Right and bottom are offset plus size. Example: srcOffset (4, 8) with srcSize (16, 16)
        // gives the source rectangle 4, 8, 20, 24; a destination of a different size scales the
        // bitmap.
        this.srcRect.set(srcLeft, srcTop, srcLeft + (int) (srcSize >> 32), srcTop + (int) (srcSize & 0xffffffffL));
        int dstLeft = (int) (dstOffset >> 32);
        int dstTop = (int) (dstOffset & 0xffffffffL);
        this.dstRect.set(dstLeft, dstTop, dstLeft + (int) (dstSize >> 32), dstTop + (int) (dstSize & 0xffffffffL));
        this.nativeCanvas.drawBitmap(image.bitmap, this.srcRect, this.dstRect, (Paint) paint.paint);
    }

    public final void saveLayer(float left, float top, float right, float bottom, PaintWrapper paint) {
        // A new RectF is made on each call. The layer lasts until the matching restore, where the
        // paint is applied to everything drawn into it.
        this.nativeCanvas.saveLayer(new RectF(left, top, right, bottom), (Paint) paint.paint);
    }
}
