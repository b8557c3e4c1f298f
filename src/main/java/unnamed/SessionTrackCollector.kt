/*
 * Runs on the IO dispatcher, observing the session_track_points table through observeTables with a
 * SessionDataTask for the tracker's session id, and passes each emission to a FlowEmitter bound to
 * that tracker.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionTrackCollector(private val tracker: SegmentTracker) {
    suspend fun run() = withContext(Dispatchers.IO) {
        collectSessions()
    }

    suspend fun collectSessions() {
        val dispatcher = tracker.host.database
        val flow = observeTables(
            dispatcher,
            arrayOf("session_track_points"),
            SessionDataTask(tracker.sessionId, 14)
        )
        flow.collect(FlowEmitter(2, tracker))
    }
}
