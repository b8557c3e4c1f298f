/*
 * Runs one suspending operation on target for timestamp, picked by kind: animating a holder to a
 * Meters position, deleting the entry from a repository, two maps and two caches, passing the
 * timestamp to a session, or, for any other kind, waiting and then offering a Failure to the
 * scope's events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
// Kind 3 is the timeout of a pointer block: the scope it ends the wait of.
import unnamed.PointerInputNode.AwaitScope as MapScope

/**
 * Runs one of four operations for [timestamp], chosen by [kind].
 */
class TimedCleanupCoroutine(
    private val target: Any?,
    private val timestamp: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets kind to 3, so invoke takes the else branch with the scope as target.
     */
    constructor(timestamp: Long, scope: MapScope) : this(scope, timestamp, 3)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> {
                val holder = target as PointAnimator
                val position = Meters(timestamp)
                val easing = MotionSpecs.defaultSpec
                holder.animateTo(position, easing)
            }

            1 -> {
                val store = target as SummaryCache
                // The counter goes up here and again after success or in the catch before
                // rethrowing, so each call raises it by two.
                store.activeJobs.incrementAndGet()
                try {
                    store.repository.delete(timestamp)
                    // Each map is replaced by a copy without the timestamp key; an absent key
                    // gives an equal copy.
                    store.entriesState.update(
                        null,
                        (store.entriesState.value as Map<Any?, Any?>) - timestamp,
                    )
                    store.extrasState.update(
                        null,
                        (store.extrasState.value as Map<Any?, Any?>) - timestamp,
                    )
                    store.entryCache.remove(timestamp)
                    store.extraCache.remove(timestamp)
                } catch (throwable: Throwable) {
                    store.activeJobs.incrementAndGet()
                    throw throwable
                }
                store.activeJobs.incrementAndGet()
            }

            2 -> {
                val session = target as RecordingSession
                session.handle(timestamp)
            }

            else -> {
                // Waits in two steps that add up to the timestamp, then reports it.
                waitMillis(timestamp - 8L)
                waitMillis(8L)

                val events = (target as MapScope).events
                events?.offer(Failure(StreamState(timestamp)))
            }
        }
    }
}
