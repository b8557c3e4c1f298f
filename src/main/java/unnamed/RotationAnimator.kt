package unnamed

import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
// The fling behaviour is named StateHolder here.
import unnamed.ScrollHandle as StateHolder

/**
 * Runs a decay animation starting at [angle] when its magnitude exceeds 1 and returns the value left in the output
 * holder once the animation ends or is cancelled.
 */
class RotationAnimator(
    private val angle: Float,
    private val config: StateHolder,
    private val spec: SmoothingCallback,
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        // The negated comparison also returns NaN unchanged, since every comparison with NaN is
        // false; values within one unit of zero skip the animation.
        if (!(abs(angle) > 1f)) return angle
        val out = Ref.FloatRef()
        // Seeded with the start angle so a run that ends without any frame callback still returns
        // it.
        out.element = angle
        val progress = Ref.FloatRef()
        val animation = motionStateOf(angle, 28)
        try {
            // The frame callback shares out and progress, so whatever it writes into out is what
            // gets returned.
            val onFrame = MultiStepLambda(progress, spec, out, config, /* arity = */ 3)
            runAnimation(
                animation,
                DecayMotion(
                    config.decay,
                    AnimationUtils.floatConverter,
                    animation.valueState.value,
                    animation.velocityVector,
                ),
                Long.MIN_VALUE,
                onFrame,
            )
        } catch (e: CancellationException) {
            // On cancellation the output takes the state's current velocity.
            out.element = (animation.converter.fromVector(animation.velocityVector) as Number).toFloat()
        }
        return out.element
    }
}
