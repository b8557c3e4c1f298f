/*
 * Holds one composable helper that remembers an Animatable for its call site and starts a new
 * animation each time the float target changes.
 */
package unnamed;

/**
 * Animated states under the name the compiled screens call them by: a a float that follows its
 * target (the switch's throw).
 */
public final class l9 {
    private l9() {
    }

    /**
     * A float state that starts at the first target and, whenever the target changes, animates to
     * it along the spec. label names the animation for tools only.
     */
    public static nv2 a(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        // On the first composition nothing is remembered yet, so the Animatable starts at that
        // call's target; later compositions reuse the same one.
        if (remembered == Composer.Empty) {
            remembered = AnimationUtils.animatable(targetValue);
            composer.updateRememberedValue(remembered);
        }
        Animatable animatable = (Animatable) remembered;
        // Keying the effect on the boxed target means a new target cancels the running
        // FloatTargetAnimation and launches another, while an unchanged target leaves it running.
        Effects.launchedEffect(Float.valueOf(targetValue), new FloatTargetAnimation(animatable, targetValue, animationSpec), composer);
        // The returned state is the Animatable's own, so readers see each value it moves through.
        return animatable.internalState;
    }
}
