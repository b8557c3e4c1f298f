/*
 * Abstract drawing layer. Callers set transform, shadow, clip, blend, color-filter, outline and
 * bounds properties and read many of them back. They then draw with a density, a layout direction,
 * a canvas and a draw block, or discard the layer. Sizes and pivot offsets are passed as single
 * long values. isSupported is the only member with a body.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {
    /**
     * As an interface field, defaults is implicitly static and final, and is shared by every
     * implementation.
     */
    public static final Alignments defaults = Alignments.LAYER_DEFAULT;

    public abstract int getAmbientColor();

    public abstract int getCompositingStrategy();

    public abstract float getElevation();

    public abstract Matrix getMatrix();

    public abstract long getPivotOffset();

    public abstract long getSize();

    /**
     * Returns true unless an implementation overrides it.
     */
    default boolean isSupported() {
        return true;
    }

    public abstract void setAlpha(float alpha);

    public abstract void setAmbientShadowColor(int color);

    public abstract void setBlendMode(int mode);

    public abstract void setCameraDistance(float distance);

    public abstract void setClip(boolean shouldClip);

    public abstract void setColorFilter(TintFilter colorFilter);

    public abstract void setRotationX(float degrees);

    public abstract void setShadowElevation(float elevation);

    public abstract void setTransformOrigin(long pivotFractionX);

    public abstract void setTranslationX(float translationX);

    public abstract void setTranslationY(float translationY);

    public abstract DensityValue getDensityValue();

    public abstract void setPivotOffset(long pivotOffsetPx);

    public abstract float getPivotX();

    public abstract float getRotationY();

    public abstract float getRotationZ();

    public abstract float getCameraDistance();

    public abstract float getAlpha();

    public abstract float getScaleX();

    public abstract float getScaleY();

    public abstract void setDensity(DensityValue density);

    /**
     * Position comes as two ints, while size is one long, the same form used by getSize and
     * setSize.
     */
    public abstract void setPosition(int x, int y, long size);

    public abstract void setRotationY(float degrees);

    public abstract void setRotationZ(float degrees);

    public abstract void setPivotX(float pivotX);

    public abstract void setSize(long sizePx);

    public abstract void setOutline(Outline outline, long size);

    public abstract float getTranslationY();

    public abstract void setBounds(int left, int top, int right, int bottom);

    public abstract void setScaleX(float scaleX);

    public abstract float getTranslationX();

    public abstract void discard();

    public abstract void draw(Density density, Direction layoutDirection, Canvas canvas, DrawBlock block);
}
