/*
 * A two-argument function wrapping one animateTo call. It ignores its scope argument and animates
 * the stored animatable to the stored target with the stored spec.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The effect that runs a float state (l9.a) to its new target along its spec; a new one replaces
 * it whenever the target changes, so a run under way turns towards the latest target.
 */
public final class FloatTargetAnimation implements Function2 {
    public final Animatable animatable;
    public final float target;
    public final AnimationSpec spec;

    public FloatTargetAnimation(Animatable animatable, float target, AnimationSpec spec) {
        this.animatable = animatable;
        this.target = target;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The animation call's result is returned unchanged, so a suspension marker passes through
        // to the effect that runs this.
        return Animatable.animateToDefault(this.animatable, Float.valueOf(this.target), this.spec, null, (Continuation) continuation, 4);
    }
}
