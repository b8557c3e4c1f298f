/*
 * Reads the public nativeCanvas field; the result may be null for a canvas without one, such as
 * CanvasDefaults.EMPTY.
 */
package unnamed;

/**
 * The platform canvas under a drawing scope's canvas, for drawing bitmaps with a paint.
 */
public final class CanvasBridge {
    private CanvasBridge() {
    }

    public static android.graphics.Canvas nativeOf(Canvas canvas) {
        return canvas.nativeCanvas;
    }
}
