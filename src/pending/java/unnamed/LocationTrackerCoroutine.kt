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
    // Tracker state is only touched when the simulated flag actually changes, so repeated
    // identical flags keep existing fixes.
    if (tracker.simulationEnabled != simulated) {
        tracker.simulationEnabled = simulated
        if (simulated) {
            AppLog.log("subscription", "debug field on: fixes are simulated")
        } else {
            AppLog.log("subscription", "debug field off")
            // Leaving simulation drops every simulated fix, timestamp and trust level so no fake
            // position survives into real tracking.
            tracker.currentFix.value = null
            tracker.lastLocation.value = null
            tracker.lastHeading.value = null
            tracker.lastAccuracy.value = null
            tracker.trustLevel.value = GnssTrust.DEFAULT
            tracker.previousFix = null
            tracker.previousTime = null
            tracker.pendingFix = null
            tracker.pendingTime = null
            tracker.anchorFix = null
        }
    }
    // Heading data is reset on every run, whichever branch follows.
    headingTracker.readings = ReadingBuffer.EMPTY
    headingTracker.lastReading = null
    headingTracker.updateJob?.cancel(null)
    headingTracker.heading.value = null
    simulator.running = simulateMotion
    try {
        if (simulateMotion) {
            // Steps the simulation every 100 ms and hands a fix to the tracker once per second.
            var elapsed = 0L
            while (true) {
                delay(timeMillis = 100L)
                if (simulator.isRecordingEnabled) {
                    simulator.advance(deltaSeconds = simulator.driftAmplitude.sample() * 0.0025f)
                    elapsed += 100L
                    if (elapsed >= 1000L) {
                        val snap = GnssSimulator.simulateSnapshot(simulator = simulator).location
                        // The flag is checked again because it can be switched off while this loop
                        // is running.
                        if (snap != null && tracker.simulationEnabled) tracker.acceptFix(location = snap)
                        elapsed = 0L
                    }
                }
            }
        } else if (simulateStatic) {
            while (true) {
                val staticFix = GnssSimulator.buildStaticFix(simulator = simulator)
                if (tracker.simulationEnabled) {
                    tracker.acceptFix(location = staticFix)
                }
                // Static mode sends its first fix at once, then one per second.
                delay(timeMillis = 1000L)
            }
        }
    } finally {
        simulator.running = false
    }
}
