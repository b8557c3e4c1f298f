/*
 * Starts with no platform canvas, so draw calls work only between begin and end, and canvas must
 * be set before begin. begin must not run twice before end: a second begin stores the recording
 * canvas as the one to go back to.
 */
package unnamed;

/**
 * A project canvas over a platform canvas handed to it (canvas), as a draw pass that records into
 * a render node (StretchEdgeEffectNode) puts it in the draw context: between begin and end the
 * draw calls go to the held canvas, and after end to the one drawn on before.
 */
public final class CanvasHolder extends Canvas {
    /** The platform canvas to draw into (a render node's recording canvas). */
    public android.graphics.Canvas canvas;
    private android.graphics.Canvas previous;

    public CanvasHolder() {
        super(null);
    }

    public void begin() {
        this.previous = this.nativeCanvas;
        this.nativeCanvas = this.canvas;
    }

    public void end() {
        this.nativeCanvas = this.previous;
        this.previous = null;
    }
}
