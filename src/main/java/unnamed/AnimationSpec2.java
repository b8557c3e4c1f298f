/*
 * Applies one progress value to several states in the same frame, so the offset, position, value
 * and zoom of a settling item move in step.
 */
package unnamed;

import kotlin.Unit;

/**
 * One frame of an item's settling animation (AnimatedStateUpdate), like FloatColorAnimation's: the
 * progress (0 to 1) moves the holder's offset on from startOffset by velocity, the item's position
 * (into itemPosition) from where the holder says it started to target, and the holder's value from
 * startValue to targetValue; while animated the zoom follows the value.
 */
public final class AnimationSpec2 implements Transform {
    public final float startOffset;
    public final float velocity;
    public final AnimationHolder holder;
    public final long target;
    public final float startValue;
    public final float targetValue;
    public final boolean animated;
    public final ZoomController zoom;
    public final MutableState itemPosition;

    public AnimationSpec2(float startOffset, float velocity, AnimationHolder holder, long target, float startValue, float targetValue, boolean animated,
            ZoomController zoom, MutableState itemPosition) {
        this.startOffset = startOffset;
        this.velocity = velocity;
        this.holder = holder;
        this.target = target;
        this.startValue = startValue;
        this.targetValue = targetValue;
        this.animated = animated;
        this.zoom = zoom;
        this.itemPosition = itemPosition;
    }

    @Override
    public Object transform(Object value) {
        // Progress arrives wrapped; 0 gives the start values and 1 the end ones. With startOffset
        // 10, velocity 40 and progress 0.5, the offset becomes 30.
        float progress = ((Number) ((Progress) value).get()).floatValue();
        this.holder.offsetState.update(this.startOffset + progress * this.velocity);
        // The position is interpolated between the holder's packed start and target, and is stored
        // wrapped as Meters.
        this.itemPosition.setValue(new Meters(ComposeUtilsKt.lerpPackedOffset(this.holder.timestamp, this.target, progress)));
        this.holder.floatState.update(CursorUtils.lerp(this.startValue, this.targetValue, progress));
        // The zoom reads floatState after the update above, so it gets this frame's value rather
        // than the previous one.
        if (this.animated) {
            this.zoom.adjustZoom(this.holder.floatState.getFloatValue());
        }
        return Unit.INSTANCE;
    }
}
