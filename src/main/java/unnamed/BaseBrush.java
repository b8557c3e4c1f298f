package unnamed;

import android.graphics.Shader;

/**
 * A brush that paints with a shader made for the draw size. The shader is kept until the size
 * changes, so repeated draws of one size build it once.
 */
public abstract class BaseBrush extends Brush implements ShaderPaint {
    private Shader internalShader;
    // 0x7fc000007fc00000 packs two NaN floats: no size yet.
    private long createdSize = 0x7fc000007fc00000L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paint) {
        Shader shader = this.internalShader;
        if (shader == null || this.createdSize != size) {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            // An empty area gets no shader at all.
            if (width <= 0.0f || height <= 0.0f) {
                shader = null;
                this.internalShader = null;
                this.createdSize = 0x7fc000007fc00000L;
            } else {
                shader = createShader(size);
                this.internalShader = shader;
                this.createdSize = size;
            }
        }
        // The shader supplies the colours; the paint's own colour stays opaque black so only the
        // alpha below tints it.
        if (!ColorKt.sameColor(paint.getColor(), ColorDefaults.black)) {
            paint.setColor(ColorDefaults.black);
        }
        if (paint.shader != shader) {
            paint.setShader(shader);
        }
        if (((android.graphics.Paint) paint.paint).getAlpha() / 255.0f != alpha) {
            paint.setAlpha(alpha);
        }
    }
}
