/*
 * Runs a fresh animatable from 0 to 1 with a tween of 500, passing a FloatColorAnimation built
 * from the constructor values as the animation's block. Once animateTo returns, it stores endValue
 * in valueState and, only when notifyListener is true, reports endValue to frameListener.onFrame.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateValueAction(
    private val endValue: Float,
    private val notifyListener: Boolean,
    private val frameListener: ZoomController,
    private val fromValue: Float,
    private val toValue: Float,
    private val duration: Long,
    private val maxValue: Long,
    private val threshold: Float,
    private val progressState: FloatHolder,
    private val state: MutableState<Any?>,
    private val valueState: FloatHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = AnimationUtils.animatable(0f)
        val target = 1f
        val opt = AnimationUtils.tween(500)

        val opKey1 = FloatColorAnimation(
            fromValue,
            toValue,
            duration,
            maxValue,
            threshold,
            endValue,
            notifyListener,
            frameListener,
            progressState,
            state,
            valueState,
        )
        // animateTo suspends until the run ends, so the final store and notification below happen
        // only after it.
        animatable.animateTo(target, opt, block = opKey1)
        // Settle on the final value once the animation has run.
        valueState.setValue(endValue)
        if (notifyListener) {
            frameListener.onFrame(endValue)
        }
    }
}
