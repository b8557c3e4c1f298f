/*
 * A suspend block, shaped as a Function2 of scope and continuation, that animates the held
 * Animatable to a fixed target over a tween of ColorUtils.EDGE_SHADOW_MILLIS.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The effect that moves the bar's shadow to its new amount; a new one replaces it whenever the
 * target changes.
 */
public final class EdgeShadowAnimation implements Function2 {
    public final Animatable animatable;
    public final float target;

    public EdgeShadowAnimation(Animatable animatable, float target) {
        this.animatable = animatable;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not used. The call's result, which may be the suspension marker,
        // is returned as is, so the caller's coroutine resumes when the animation ends.
        return Animatable.animateToDefault(this.animatable, Float.valueOf(this.target), AnimationUtils.tween(ColorUtils.EDGE_SHADOW_MILLIS), null,
                (Continuation) continuation, 4);
    }
}
