package unnamed

import kotlinx.coroutines.delay

private class ScrollFlingAnimation(
    private val density: Density,
    private val layoutState: LayoutInfo3,
    private val stateFlow: MutableState<*>,
    private val offset: FloatStateHolder,
    private val offsetAnimatable: FloatStateHolder,
    private val scrollState: MutableState<*>,
    private val threshold: Float,
    private val animationSpec: AnimationSpec,
    private val velocity: CacheTimer,
) {
    suspend fun run() {
        val generation = stateFlow.value ?: return
        val dragLimit = density.toPx(40f)
        val recoilLimit = density.toPx(16f)

        while (true) {
            // A change of the generation value ends the loop, so only the latest run keeps
            // adjusting.
            if (stateFlow.value != generation) return

            // Viewport height is the low 32 bits of the packed viewport size.
            val pullRatio = (layoutState.layoutInfo.viewportSize and 0xffffffffL).toInt().toFloat()
            // Within 40 dp of either edge the overshoot grows linearly up to 16 dp; 20 dp from the
            // top gives minus 8 dp.
            val overshoot = when {
                offset.floatValue < dragLimit ->
                    -recoilLimit * ((dragLimit - offset.floatValue) / dragLimit).coerceIn(0f, 1f)

                offset.floatValue > pullRatio - dragLimit ->
                    recoilLimit * ((offset.floatValue - (pullRatio - dragLimit)) / dragLimit).coerceIn(0f, 1f)

                else -> 0f
            }
            // A zero overshoot skips the scroll request, and a zero correction skips the offset
            // change and settling.
            if (overshoot != 0f) {
                val correction = awaitFloatResult(layoutState, overshoot)
                if (correction != 0f) {
                    offsetAnimatable.floatValue = offsetAnimatable.floatValue + correction
                    settleScrollOffset(
                        scrollState = scrollState,
                        threshold = threshold,
                        animationSpec = animationSpec,
                        offset = offsetAnimatable,
                        velocity = velocity,
                    )
                }
            }

            // Each pass waits 16 ms, so edge checks repeat about once per frame until the
            // generation changes.
            delay(16L)
        }
    }
}
