/*
 * Computes contours for a point series within a one-second timeout, waits for the size state to
 * satisfy a check and refreshes the chart. In contour mode it then passes the contours, the two
 * halves of the packed size and the current scale to the overlay held in state.
 */
package unnamed

import unnamed.ContourMode as DisplayMode
import unnamed.ContourOverlay as Callback
import unnamed.MutableState as StateHolder
import unnamed.SizeCheck as ActionRunner2
import unnamed.SizeReader as ValueHolder

class ContourRefreshCoroutine(
    private val settings: PointSeries?,
    private val mode: Int,
    private val chart: ChartState,
    private val sizeState: StateHolder<PackedSize>,
    private val overlayState: StateHolder<Callback>,
) {
    suspend operator fun invoke() {
        // A mode of zero skips all work, including the contour computation.
        if (mode == 0) return

        val s = settings ?: return
        if (s.points.size < 2) return // Нужно 2+ точки

        // A null from the timeout ends the run without touching the overlay. That happens when the
        // computation runs past 1000 ms or itself returns null.
        val contours = Timeouts.withTimeoutOrNull(1000L, ResumableAction(chart, s, null, 14)) as List<*>?
            ?: return

        StateFlows.observe(ValueHolder(sizeState, 5))
            .firstMatchingElement(ActionRunner2(2, null, 2))
        Timeouts.withTimeoutOrNull(1000L, ResumableAction(chart, null, null, 12))
        // Yielding lets other coroutines run before the display mode is read.
        kotlinx.coroutines.yield()

        if (chart.displayMode() == DisplayMode.CONTOUR) {
            // Размер упакован в один Long: старшие и младшие 32 бита
            overlayState.value.onContours(
                contours,
                (ScopeUtils.packedSize(sizeState) shr 32).toInt().toFloat(),
                (sizeState.value.packed and 4294967295L).toInt().toFloat(),
                chart.scale.value(),
            )
        }
    }
}
