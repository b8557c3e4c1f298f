/*
 * Switches the location service's tracker between real and simulated fixes, then drives the
 * simulator until the coroutine is cancelled. Turning simulation off clears the tracker's fix,
 * trust, filter and acceptance state, while heading state is reset on every call. Motion mode
 * hands over a fix every simulated second, and static mode hands over a rebuilt fix each second.
 * The finally block marks the simulator stopped however the loop ends.
 */
package unnamed

import kotlinx.coroutines.delay
import land.vekha.location.LocationForegroundService

suspend fun LocationForegroundService.locationTrackerCoroutine(
    simulator: GnssSimulator,
    flags: Pair<Boolean, Boolean>
) {
    val simulateMotion = flags.first
    val simulateStatic = flags.second
    val simulated = simulateMotion or simulateStatic
    // Only a change of mode touches the tracker, so a repeated call with the same flags keeps its
    // current fix state.
    if (tracker.ignoreUpdates != simulated) {
        tracker.ignoreUpdates = simulated
        if (simulated) {
            AppLog.log("subscription", "debug field on: fixes are simulated")
        } else {
            AppLog.log("subscription", "debug field off")
            tracker.latestFixState.value = null
            tracker.publishedFixState.value = null
            tracker.lastSampleState.value = null
            tracker.fixWithTrustState.value = null
            tracker.lastReceivedState.value = null
            tracker.trustState.value = GnssTrust.DEFAULT
            tracker.lastAccepted = null
            tracker.lastAcceptedFixTime = null
            tracker.filter = null
            tracker.lastFixElapsedRealtime = null
            tracker.lastAcceptedAccuracy = null
        }
    }
    headingTracker.samples = emptyList()
    headingTracker.lastHeading = null
    headingTracker.monitorJob?.cancel(null)
    headingTracker.headingState.value = null
    simulator.running = simulateMotion
    try {
        // Motion is checked first, so it wins when both flags are set. With neither flag set, no
        // loop runs and the function returns once finally clears running.
        if (simulateMotion) {
            // Steps the simulation every 100 ms and hands a fix to the tracker once per second.
            var elapsed = 0L
            while (true) {
                delay(timeMillis = 100L)
                if (simulator.isRecordingEnabled) {
                    simulator.advance(simulator.driftAmplitude.sample() * 0.0025f)
                    elapsed += 100L
                    if (elapsed >= 1000L) {
                        val snap = GnssSimulator.simulateSnapshot(simulator).location
                        // A fix is passed on only while the tracker still ignores real updates.
                        if (snap != null && tracker.ignoreUpdates) tracker.onFix(snap)
                        elapsed = 0L
                    }
                }
            }
        } else if (simulateStatic) {
            while (true) {
                val staticFix = GnssSimulator.buildStaticFix(simulator)
                if (tracker.ignoreUpdates) {
                    tracker.onFix(staticFix)
                }
                delay(timeMillis = 1000L)
            }
        }
    } finally {
        simulator.running = false
    }
}
