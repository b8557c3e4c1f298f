package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ScrollFlingAnimation(
    private val density: Density,
    private val layoutState: LayoutInfo3,
    private val stateFlow: MutableState<*>,
    private val offset: FloatStateHolder,
    private val offsetAnimatable: FloatStateHolder,
    private val scrollState: MutableState<*>,
    private val threshold: Float,
    private val animationSpec: Any,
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

/**
 * The map legend's edge scroll while a row is dragged, as ChartLegendUtils.drawLegendContent makes
 * it and keys it on the dragged item: the loop above (ScrollFlingAnimation) over the legend's list,
 * the pointer's place in it (scrollOffset), the dragged row's offset (dragOffset), the legend's
 * rows, an item's step, the haptics that tick per slot (its animationSpec) and the dragged row's
 * slot (dragToIndex).
 */
class DragScrollEffect(
    private val density: Density,
    private val listState: ListState,
    private val draggedItem: MutableState<*>,
    private val scrollOffset: FloatStateHolder,
    private val dragOffset: FloatStateHolder,
    private val seriesState: MutableState<*>,
    private val itemStepPx: Float,
    private val haptics: FeedbackSink,
    private val dragToIndex: IntStateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScrollFlingAnimation(density, listState as LayoutInfo3, draggedItem, scrollOffset, dragOffset, seriesState, itemStepPx, haptics, dragToIndex).run()
    }
}
