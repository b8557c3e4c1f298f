/*
 * Does the same field read as CanvasBridge.nativeOf and returns the canvas currently in use, which
 * on a CanvasHolder changes between begin and end.
 */
package unnamed;

/**
 * The platform side of the project's canvas, as the drawing code that works on the platform canvas
 * directly (the edge effects' draw) reaches it.
 */
public final class CanvasKt {
    private CanvasKt() {
    }

    /** The platform canvas the project's canvas draws on. */
    public static android.graphics.Canvas toNativeCanvas(Canvas canvas) {
        return canvas.nativeCanvas;
    }
}
