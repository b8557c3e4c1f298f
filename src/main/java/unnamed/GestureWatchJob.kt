package unnamed

// The decompiled names of the pointer event scope and of a pointer's change.
import unnamed.AwaitPointerEventScope as PointerScope
import unnamed.PointerInputChange as LocationSample

import kotlin.jvm.internal.Ref

/**
 * Coroutine bodies for pointer input: the first decides whether a gesture
 * becomes a drag, ends with an up, or is cancelled; the second waits for
 * the first sample at least 40 ms after a given one.
 */
class GestureWatchJob private constructor(
    private val kind: Int,
    private val deadline: Long,
    private val source: Any?,
) {
    constructor(deadline: Long, axis: Ref.LongRef) : this(0, deadline, axis)

    constructor(sample: LocationSample) : this(1, 0L, sample)

    suspend fun run(scope: PointerScope): Any? {
        return if (kind == 0) {
            val slot1 = source as Ref.LongRef
            val composite = DragGestures.awaitDrag(scope, deadline, AxisCallback(29, slot1))
            // 9205357640488583168L is the packed "unspecified" (NaN, NaN) position.
            val down = composite != null && (slot1.element and 0x7fffffff7fffffffL) != 9205357640488583168L
            if (down) {
                GestureAction.Drag
            } else {
                val registry = scope.owner.currentEvent.changes.first()
                // A pointer that has lifted is released and reported as an up; otherwise the
                // gesture is cancelled.
                if (!PointerStates.isDown(registry)) {
                    registry.release()
                    GestureAction.Up
                } else {
                    GestureAction.Cancel
                }
            }
        } else {
            val slot2 = source as LocationSample
            // 0x28 is 40 ms.
            val frameDelay = 0x28L
            scope.viewConfiguration()
            val nextDeadline = slot2.timeMillis + frameDelay
            var current: LocationSample
            do {
                current = PointerAwait.nextSample(scope)
            } while (current.timeMillis < nextDeadline)
            current
        }
    }
}

/** The scope whose current event the gesture reads: the scope itself. */
private val PointerScope.owner: PointerScope get() = this

private fun PointerScope.viewConfiguration(): ViewConfiguration = viewConfiguration

/** When the change happened (uptime milliseconds). */
private val LocationSample.timeMillis: Long get() = uptimeMillis

/** Lets the pointer go: its change is taken, so no other gesture reads it. */
private fun LocationSample.release() = consume()
