/*
 * Wraps one Animatable that starts at 0 and exposes its value as a Float, with suspend calls that
 * snap it or animate it to a target.
 */
package unnamed

/**
 * A card's sideways offset in pixels (SyncController's), an Animatable over floats read and moved
 * as floats: the card's drag snaps it (ThrottleAdjuster.adjustLinear), a swipe out animates it a
 * width away (adjustSign), a slide back animates it to none (animatePulse).
 */
class SwipeOffset {
    val animatable: Animatable = AnimationUtils.animatable(0.0f)

    /**
     * The value is cast to Float on each read.
     */
    val value: Float
        get() = animatable.value as Float

    /** The value, as a notice card's fade reads it (BranchingLambda 4). */
    fun read(): Float = value

    /** Animates to target with spec (an AnimationSpec: ValueMonitorCoroutine holds it as an AnimSpec). */
    suspend fun animateTo(target: Float, spec: AnimSpec = animatable.defaultSpringSpec) {
        animatable.animateTo(target, spec as AnimationSpec)
    }

    suspend fun snapTo(target: Float) {
        animatable.snapTo(target)
    }
}
