/*
 * An immutable pair of floats, width and height in dp, fixed when the constructor runs.
 */
package unnamed;

/**
 * The size in dp that ZeroDrawingKt.zeroDrawing gives its content.
 */
public final class DrawingSpec {
    public final float width;
    public final float height;

    public DrawingSpec(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
