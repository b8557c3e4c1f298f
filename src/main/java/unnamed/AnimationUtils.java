/*
 * Static factories for float animatables, springs, tweens and repeats. They fill in the defaults
 * for arguments whose bit is set in mask, and otherwise pass the given values straight to the spec
 * constructors.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Builders of animation specs and animatables, with the defaults the callers leave out.
 */
public abstract class AnimationUtils {
    /**
     * Shared by every float animatable made here.
     */
    public static final ValueTypeConverter floatConverter = new ValueTypeConverter(new ValueConverter(11), new ValueConverter(28));

    /**
     * The easing tweens use when none is given: fast out, slow in.
     */
    public static final FloatMapper defaultEasing = MotionTokens.StandardEasing;

    public static final Animatable animatable(float initialValue) {
        return new Animatable(Float.valueOf(initialValue), floatConverter, Float.valueOf(0.01f));
    }

    /**
     * A spring; mask bit 1 leaves out the damping ratio (no bounce), bit 2 the stiffness (1500),
     * bit 4 the visibility threshold.
     */
    public static final PathStyle spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Each set bit replaces its argument: spring(0.5f, 400f, t, 2) keeps the damping of 0.5
        // and the threshold t, but uses a stiffness of 1500.
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new PathStyle(dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * A tween with no delay; mask bit 4 leaves out the easing, which is then fast out, slow in.
     */
    public static final Tween tween(int durationMillis, int mask, FloatMapper easing) {
        // tween(300, 4, e) ignores e and uses defaultEasing; tween(300, 0, e) uses e. The delay is
        // always 0.
        return new Tween(durationMillis, 0, (mask & 4) != 0 ? defaultEasing : easing);
    }

    public static final Tween tween(int durationMillis) {
        return new Tween(durationMillis, 0, defaultEasing);
    }

    /**
     * Animates a float from initialValue to targetValue, handing block each frame's value and
     * velocity; mask bit 4 leaves out the start velocity (0).
     */
    public static final Object animateDefault(float initialValue, float targetValue, AnimationSpec spec, Function2 block, Continuation continuation, int mask) {
        Animatable animatable = animatable(initialValue);
        // Each call gets a fresh animatable, so separate calls never interrupt each other; the
        // start velocity passed is always 0.
        return animatable.animateTo(Float.valueOf(targetValue), spec, Float.valueOf(0.0f), new FrameValueBlock(block), continuation);
    }

    /** The animation run iterations times over, each time from its start. */
    public static final RepeatableSpec repeatable(AnimationSpec animation, int iterations) {
        // iterations is handed over unchecked.
        return new RepeatableSpec(animation, iterations);
    }
}
