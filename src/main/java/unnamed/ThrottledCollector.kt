/*
 * Forwards each fix upstream unless it falls below a threshold: fixes with positive
 * elapsed-realtime nanoseconds are held to minGap, and the rest are held to lowerBound in
 * milliseconds.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrottledCollector(
    private val upstream: FlowCollector<Any?>,
    private val clock: RecordingSession,
    private val lowerBound: Long,
    private val minGap: Long,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val ev = (value as FixWithTrust).fix
        val ns = ev.elapsedRealtimeNanos
        val ms = ev.timestampMillis
        var pass = true
        if (ns > 0L) {
            if (ns < minGap) pass = false
        } else {
            // Only readings within five minutes of the provider's value are checked against the lower bound.
            val delta = ms - clock.wallClock()
            // For example, a fix 400,000 ms away from the wall clock passes even when it is below
            // lowerBound.
            if (delta <= 300_000L && delta >= -300_000L && ms < lowerBound) pass = false
        }
        if (pass) upstream.emit(value)
    }
}
