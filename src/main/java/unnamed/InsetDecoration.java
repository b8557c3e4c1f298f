/*
 * Draws a bottom scrim as a modifier. The element holds the inset and fade length (in dp, turned
 * to pixels with the draw scope's density), the tile mode and the colour. Its node draws one
 * full-size rect with a vertical gradient before the content. The node keeps the Paint it built
 * and rebuilds it only when the height or density changes, or when update hands it a new element.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Paints the colour behind the content along its bottom edge, so that what lies under a bar that
 * floats above the system bars is covered: solid over the bottom inset, then fading out over the
 * given length towards the top. The tile mode (0 clamp, 1 repeat, 2 mirror) says how the fade goes
 * on beyond its two ends; with clamp the area above it stays clear.
 */
public final class InsetDecoration extends ModifierNodeElement {
    /**
     * Indexed by tileMode, so only 0, 1 and 2 are valid; any other value throws
     * ArrayIndexOutOfBoundsException when the paint is built.
     */
    private static final Shader.TileMode[] TILE_MODES = {Shader.TileMode.CLAMP, Shader.TileMode.REPEAT, Shader.TileMode.MIRROR};

    public final float inset;
    public final float fadeLength;
    public final int tileMode;
    public final long color;

    public InsetDecoration(float inset, float fadeLength, int tileMode, long color) {
        this.inset = inset;
        this.fadeLength = fadeLength;
        this.tileMode = tileMode;
        this.color = color;
    }

    @Override
    public ModifierNode create() {
        DecorationNode node = new DecorationNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        DecorationNode decoration = (DecorationNode) node;
        decoration.decoration = this;
        // Clearing the paint makes the next draw rebuild it from the new element's values, even at
        // the same height and density.
        decoration.paint = null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetDecoration)) {
            return false;
        }
        InsetDecoration decoration = (InsetDecoration) other;
        return decoration.inset == this.inset && decoration.fadeLength == this.fadeLength && decoration.tileMode == this.tileMode
                && decoration.color == this.color;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.inset) * 31 + Float.hashCode(this.fadeLength)) * 31 + this.tileMode) * 31 + Long.hashCode(this.color);
    }

    static final class DecorationNode extends ModifierNode implements DrawNode {
        InsetDecoration decoration;
        /** The gradient paint made for the last height and density. */
        Paint paint;
        float paintHeight;
        float paintDensity;

        @Override
        public void draw(ContentDrawScope scope) {
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            // Width is not part of the cache key because the gradient runs vertically and the rect
            // simply takes the current width.
            if (this.paint == null || this.paintHeight != height || this.paintDensity != scope.getDensity()) {
                float solidTop = height - scope.toPx(this.decoration.inset);
                float fadeTop = solidTop - scope.toPx(this.decoration.fadeLength);
                int argb = ColorBuilder.toArgb(this.decoration.color);
                Paint paint = new Paint();
                // Example: a height of 2000 px, density 2.5, an inset of 48 dp and a fade of 24 dp
                // give solidTop 1880 and fadeTop 1820. The colour with its alpha cleared at 1820
                // fades to the full colour at 1880, and with clamp it stays solid below that.
                paint.setShader(new LinearGradient(0.0f, fadeTop, 0.0f, solidTop, argb & 0x00ffffff, argb, TILE_MODES[this.decoration.tileMode]));
                this.paint = paint;
                this.paintHeight = height;
                this.paintDensity = scope.getDensity();
            }
            scope.getDrawContext().getCanvas().nativeCanvas.drawRect(0.0f, 0.0f, width, height, this.paint);
            // The content is drawn after the rect, so it lies above the scrim.
            scope.drawContent();
        }
    }
}
