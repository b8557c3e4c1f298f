/*
 * Per-frame update for an animation driven by a Progress fraction. Each call reads the fraction
 * and writes three derived values into shared state: a size of baseValue plus fraction times
 * scale, a packed colour interpolated between startColor and endColor, and a second size lerped
 * between startSize and endSize. When animated is true, the lerped size is also passed to the
 * ZoomController.
 */
package unnamed;

import kotlin.Unit;

public final class FloatColorAnimation implements Transform {
    public final float baseValue;
    public final float scale;
    public final long startColor;
    public final long endColor;
    public final float startSize;
    public final float endSize;
    public final boolean animated;
    public final ZoomController onUpdate;
    public final AnimatedFloat sizeState;
    public final MutableState colorState;
    public final AnimatedFloat sizeAnimator;

    public FloatColorAnimation(float f, float f2, long j, long j2, float f3, float f4, boolean z, ZoomController zoomController, AnimatedFloat animatedFloat, MutableState mutableState, AnimatedFloat animatedFloat2) {
        this.baseValue = f;
        this.scale = f2;
        this.startColor = j;
        this.endColor = j2;
        this.startSize = f3;
        this.endSize = f4;
        this.animated = z;
        this.onUpdate = zoomController;
        this.sizeState = animatedFloat;
        this.colorState = mutableState;
        this.sizeAnimator = animatedFloat2;
    }

    @Override
    public final Object transform(Object t) {
        Progress it = (Progress) t;
        AnimatedFloat animatedFloat = this.sizeState;

        float value3 = ((Number) it.get()).floatValue();
        value3 = value3 * this.scale;
        // For example, baseValue 1, scale 0.5 and fraction 0.4 set sizeState to 1 + 0.2 = 1.2.
        animatedFloat.setValue(this.baseValue + value3);
        float colorFraction = ((Number) it.get()).floatValue();
        Meters colorValue = new Meters(ComposeUtilsKt.lerpPackedOffset(this.startColor, this.endColor, colorFraction));
        this.colorState.setValue(colorValue);
        float currentSize = CursorUtils.lerp(this.startSize, this.endSize, ((Number) it.get()).floatValue());
        AnimatedFloat anim = this.sizeAnimator;
        anim.setValue(currentSize);
        if (this.animated) {
            // The zoom is read back from the animator rather than taken from currentSize, so it
            // follows whatever value sizeAnimator holds after setValue.
            float value2 = anim.get();
            this.onUpdate.adjustZoom(value2);
        }
        return Unit.INSTANCE;
    }
}
