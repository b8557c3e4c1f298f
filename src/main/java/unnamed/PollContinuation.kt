package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspends until two frames in a row each come at most 24 after the one before.
class PollContinuation : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        var lastValue = RuntimeUtils.awaitFrameTime(FrameTimeMapper(0))
        var stableCount = 0
        // Any gap over 24 sets the count back to zero, so two consecutive short gaps are needed.
        while (stableCount < 2) {
            val current = RuntimeUtils.awaitFrameTime(FrameTimeMapper(0))
            if (current - lastValue <= 24L) {
                stableCount++
            } else {
                stableCount = 0
            }
            lastValue = current
        }
        return Unit
    }
}
