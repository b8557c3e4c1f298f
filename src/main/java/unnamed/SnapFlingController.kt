/*
 * Turns pointer moves into queued SnapTarget deltas and applies them as drags. onPointerEvent
 * pushes each historical and current position of the first change into an unbounded channel.
 * onDragEvent drains whatever has queued up, merges it with the current event, drags once by the
 * result and reports the velocity the trackers measured.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

internal class SnapFlingController(
    scrollLogic: ScrollLogic,
    onDragStopped: suspend (Velocity) -> Unit,
    density: Density,
) : DragGestureNode(scrollLogic, onDragStopped, density) {
    var pendingJob: PendingJob? = null
    /**
     * A capacity of Int.MAX_VALUE makes the channel unbounded, so trySend fails only once the
     * channel is closed.
     */
    val channel = Channel<SnapTarget>(Int.MAX_VALUE)

    override suspend fun onDragEvent(logic: ScrollLogic, event: SnapTarget) {
        var merged = event
        velocityTracker.xTracker.addDataPoint(event.position.x, event.uptimeMillis)
        velocityTracker.yTracker.addDataPoint(event.position.y, event.uptimeMillis)
        // Fold in the events that queued up meanwhile
        val pending = combineSnapTargets(channel)
        if (pending != null) {
            velocityTracker.xTracker.addDataPoint(pending.position.x, pending.uptimeMillis)
            velocityTracker.yTracker.addDataPoint(pending.position.y, pending.uptimeMillis)
            merged = merged.merge(pending)
        }
        drag {
            logic.dragBy(merged.position)
        }
        // Both axes are measured from the points added above, including the merged queue.
        val velocity = Velocity(
            velocityTracker.xTracker.calculateVelocity(Float.MAX_VALUE),
            velocityTracker.yTracker.calculateVelocity(Float.MAX_VALUE),
        )
        onDragStopped(velocity)
    }

    override fun onPointerEvent(event: PointerEvent): Boolean {
        val change = event.changes.firstOrNull()
        var sent = false
        if (change != null) {
            val history = change.historical
            for (index in 0 until history.size) {
                val historical = history[index]
                // The delta is the negated position. A step that maps to 0 on the scroll axis is
                // dropped, except the current one when isLast is set.
                val delta = -Meters(historical.position)
                if (scrollLogic.reverseIfNeeded(scrollLogic.toAxisValue(delta)) != 0f) {
                    sent = channel.trySend(SnapTarget(delta, historical.uptimeMillis, false)).isSuccess || sent
                }
            }
            val delta = -Meters(change.position)
            val isLast = event.type == 12
            if (scrollLogic.reverseIfNeeded(scrollLogic.toAxisValue(delta)) != 0f || isLast) {
                sent = channel.trySend(SnapTarget(delta, change.uptimeMillis, isLast)).isSuccess || sent
            }
        }
        // Reports the event as handled when anything was queued or a drag is already running.
        return sent || isDragging
    }

    companion object {
        /** The next queued target, or null when none is queued; it does not suspend (LambdaBlock 7's loop polls it). */
        @JvmStatic
        fun poll(channel: Channel<SnapTarget>): SnapTarget? = channel.tryReceive().getOrNull()

        /**
         * Drains the channel without suspending and folds the targets left to right: queued A, B,
         * C become A.merge(B).merge(C), and an empty channel gives null.
         */
        fun combineSnapTargets(channel: Channel<SnapTarget>): SnapTarget? {
            val nextPending = { channel.tryReceive().getOrNull() }
            var combined: SnapTarget? = null
            val pending = iterator {
                while (true) {
                    yield(nextPending() ?: break)
                }
            }
            while (pending.hasNext()) {
                var next = pending.next()
                if (combined != null) {
                    next = combined.merge(next)
                }
                combined = next
            }
            return combined
        }
    }
}

// The components of a packed delta.
private val Meters.x: Float get() = Meters.x(packed)

private val Meters.y: Float get() = Meters.y(packed)
