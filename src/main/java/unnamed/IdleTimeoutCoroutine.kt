package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import land.vekha.location.LocationForegroundService

/**
 * Waits for the service's initialization and the optional [initialRoute], then counts down
 * [countdownDurationMillis]. When the countdown runs out the service stops itself if nothing is
 * bound and no route is active; otherwise the countdown is only cleared.
 */
suspend fun LocationForegroundService.idleTimeoutCoroutine(
    initialRoute: Job?,
    countdownDurationMillis: Long
) {
    val initialization = initializationJob
    initialization.join()
    val routeInitialization = initialRoute
    // The countdown starts only after both initialization and the optional route have finished.
    routeInitialization?.join()
    val expiresAt = System.currentTimeMillis() + countdownDurationMillis
    countdownEndMillis = expiresAt

    while (true) {
        val current = System.currentTimeMillis()
        val remaining = expiresAt - current
        if (remaining <= 0) {
            val isBound = bound
            val activeRouteId = controller.sessionIdView.value
            // The service stops only when nothing is bound and there is no session id.
            val finishWithoutRoute = !isBound && activeRouteId == null
            if (finishWithoutRoute) {
                AppLog.log("lifecycle", "idle for ${countdownDurationMillis}ms with no route, stopping")
                uiAttached = false
                applyTrackingState("idle with no route")
                demoteFromForeground()
                stopSelf()
            } else {
                // With a client bound or a route running, the deadline is cleared and the service
                // keeps running.
                countdownEndMillis = null
                refreshNotification("idle countdown expired with a route running")
            }
            break
        }

        refreshNotification("idle countdown running")
        // Waking every minute while more than a minute remains, then every 10 s, keeps the
        // notification current.
        val interval = if (remaining > 60_000L) {
            60_000L
        } else {
            10_000L
        }
        // Wake on the next whole interval boundary, but never past the expiry.
        val modulo = remaining - 1L
        val subInterval = modulo.mod(interval)
        val nextDelay = subInterval + 1L
        delay(minOf(nextDelay, remaining))
    }
}
