/*
 * Runs as a suspending block that shows a seconds countdown in cacheTimer and, if the condition
 * still holds when the countdown ends, applies the current orientation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Counts down [intervalSeconds] while a heading or an offset is pending, then hands the current
// orientation to [onOrientation] and updates [northUp].
class CompassUpdater(val locator: SelectionState, val enabled: Boolean, val clock: MutableState<Any?>, val intervalSeconds: Int, val lockState: MutableState<Any?>, val cacheTimer: CacheTimer, val pendingHeading: MutableState<Any?>, val cancelled: MutableState<Any?>, val timeSource: WallClock, val orientation: MutableState<Any?>, val onOrientation: MutableState<Any?>, val northUp: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    var deadline: Long = 0L

    override suspend fun invoke(scope: CoroutineScope) {
        // The timer is zeroed when the view is locked, something is selected, or the updater is
        // disabled.
        if (lockState.value as Boolean || locator.selection != null) {
            cacheTimer.setIntValue(0)
            return
        }
        if (!enabled) {
            cacheTimer.setIntValue(0)
            return
        }
        // With nothing pending, or once cancelled, it returns without touching the timer.
        if (pendingHeading.value == null && Meters.sameValue(DistanceUtil.offsetOf(clock), 0L) || Flows.getFlag(cancelled)) {
            return
        }
        deadline = (timeSource.get() as Long) + (intervalSeconds * 1000L)
        while ((pendingHeading.value != null || !Meters.sameValue(DistanceUtil.offsetOf(clock), 0L)) && !Flows.getFlag(cancelled)) {
            var rm: Long = deadline - System.currentTimeMillis()
            if (rm < 0L) {
                rm = 0L
            }
            // Rounds up: 1500 ms shows 2, 1 ms shows 1, and only 0 shows 0.
            val progressV: Int = ((rm + 999L) / 1000L).toInt()
            this.cacheTimer.setIntValue(progressV)
            if (rm == 0L) break
            // Sleeps at most 200 ms, so a cleared condition or a cancellation ends the loop
            // quickly.
            delay(Math.min(rm, 200L))
        }
        // Checked again, so that a loop that ended early does not apply the orientation.
        if ((pendingHeading.value != null || !Meters.sameValue(DistanceUtil.offsetOf(clock), 0L)) && !Flows.getFlag(cancelled)) {
            val v2: MapOrientation = orientation.value as MapOrientation
            @Suppress("UNCHECKED_CAST")
            (onOrientation.value as (MapOrientation, Any?) -> Any?)(v2, null)
            // northUp is set for every orientation except HEADING_UP.
            Flows.setFlag(northUp, v2 != MapOrientation.HEADING_UP)
        }
    }
}
