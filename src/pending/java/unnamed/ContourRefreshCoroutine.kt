package unnamed

class ContourRefreshCoroutine(
    private val settings: PointSeries?,
    private val mode: Int,
    private val chart: ChartState,
    private val sizeState: StateHolder<PackedSize>,
    private val overlayState: StateHolder<Callback>,
) {
    suspend operator fun invoke() {
        if (mode == 0) return

        val s = settings ?: return
        if (s.points.size < 2) return // Нужно 2+ точки

        // Contours are computed first; if that takes over 1000 ms or yields null, nothing is
        // drawn.
        val contours = Timeouts.withTimeoutOrNull(1000L, ResumableAction(chart, s, null, 14)) as List<*>?
            ?: return

        // Waits for the first size value the matcher accepts before reading the packed size.
        StateFlows.observe(ValueHolder(sizeState, 5))
            .firstMatchingElement(ActionRunner2(2, null, 2))
        Timeouts.withTimeoutOrNull(1000L, SuspendLambdaBase(chart, null, 12))
        UiHelpers.yield()

        // Re-checked after the waits and yield, since the display mode may have changed meanwhile.
        if (chart.displayMode() == DisplayMode.CONTOUR) {
            // Размер упакован в один Long: старшие и младшие 32 бита
            overlayState.value.onContours(
                contours,
                (UiHelpers.packedSize(sizeState) shr 32).toInt().toFloat(),
                (sizeState.value.packedValue and 4294967295L).toInt().toFloat(),
                chart.scale.value(),
            )
        }
    }
}
