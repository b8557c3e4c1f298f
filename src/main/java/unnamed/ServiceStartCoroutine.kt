/*
 * Extension suspend functions for LocationForegroundService coroutines that collect the
 * controller's session flow, a combined session and log flow, or await initialization.
 */
package unnamed

import kotlinx.coroutines.flow.combine
import land.vekha.location.LocationForegroundService

internal suspend fun LocationForegroundService.observeSessionState(variant: Int) {
    controller.sessionIdView.collect(SessionStateCollector(this, variant))
}

internal suspend fun LocationForegroundService.observeSessionAndAnalytics() {
    // Once both flows have emitted, each new value from either yields Unit, so the collector gets
    // only a tick.
    combine(controller.sessionIdView, AppLog.events) { _, _ -> Unit }
        .collect(TrackerCollector(0, tracker))
}

internal suspend fun LocationForegroundService.awaitInitializationThenReconcile() {
    // reconcileRecording starts only after initializationJob finishes.
    initializationJob.join()
    reconcileRecording()
}
