/*
 * Alternates between two phases forever: it suspends until the smoothed and source headings
 * differ, then steps the smoother once per frame until they agree again.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Runs [smoother] (HeadingSmoother) as an effect: once a frame, with the frame time in
 * microseconds, while the smoothed heading is away from its source's, and idle while the two agree
 * (or are both missing), so that no frames are asked for meanwhile.
 */
class HeadingSmoothing(val smoother: HeadingSmoother) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // snapshotFlow runs apart again whenever a state it read changes, and first returns on
            // the first true, at once if the two already differ.
            SnapshotFlows.snapshotFlow { apart() }.first { it }
            // The first frame after idling has no sample before it, so it holds instead of moving
            // by the whole idle time.
            smoother.timeState.element = 0L
            while (apart()) {
                FrameClock.of(coroutineContext).withFrameNanos { frameNanos: Any? ->
                    smoother.transform((frameNanos as Long) / 1000L)
                }
            }
        }
    }

    /** Whether the smoothed heading differs from its source's (the smoother snaps within 0.05°). */
    private fun apart(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val target = (smoother.headingSource.value as () -> Double?)()
        // The source is normalized before the comparison, so the frame loop ends only when the
        // smoother holds exactly that normalized value.
        return target?.let { AppUiUtils.normalizeDegrees(it) } != smoother.smoothedHeading.value
    }
}
