/*
 * Detects the start of a drag for a pointer-input handler. awaitDrag reads main-pass events and
 * adds up a pointer's movement. Once that reaches the touch slop, it hands the change and the
 * overshoot to a callback such as AxisCallback. If the callback consumes the change, the wait ends
 * with that change; if not, the count starts again. awaitDrag runs inside an
 * AwaitPointerEventScope while a pointer is down.
 */
package unnamed

/** The drag detection steps of the gesture bodies. */
object DragGestures {
    /**
     * Waits until the pointer [pointerId] (or, after it lifts, another pointer still down) has
     * moved beyond the touch slop, and hands the change and the distance past the slop to
     * [onTouchSlopReached]; when that consumes the change, the drag has started and the change is
     * given back. Null when every pointer lifted or another node consumed the move first.
     */
    suspend fun awaitDrag(
        scope: AwaitPointerEventScope,
        pointerId: Long,
        onTouchSlopReached: (PointerInputChange, Meters) -> Unit,
    ): PointerInputChange? {
        if (scope.currentEvent.entries.firstOrNull { it.id == pointerId }?.pressed != true) return null
        val touchSlop = scope.viewConfiguration.touchSlop
        var pointer = pointerId
        var moved = 0L
        while (true) {
            val event = scope.awaitPointerEvent(Phase.Main)
            // If the tracked pointer is missing from an event, or another node consumed its move
            // in the main pass, the wait ends with null.
            val dragEvent = event.entries.firstOrNull { it.id == pointer } ?: return null
            if (dragEvent.isConsumed) return null
            if (dragEvent.changedToUpIgnoreConsumed()) {
                // When the tracked pointer lifts, tracking moves to the first pointer still
                // pressed and keeps the distance summed so far; with no pointer left the wait ends
                // with null.
                pointer = event.entries.firstOrNull { it.pressed }?.id ?: return null
            } else {
                moved = Meters.plus(moved, dragEvent.positionChangeIgnoreConsumed())
                val distance = Meters.length(moved)
                if (distance >= touchSlop) {
                    // The overshoot keeps the move's direction: it is the move scaled by (distance
                    // − slop)/distance. For example, slop 8 and a move of (6, 8), distance 10,
                    // give (1.2, 1.6).
                    val overSlop = Meters.minus(moved, Meters.times(touchSlop / distance, moved))
                    onTouchSlopReached(dragEvent, Meters(overSlop))
                    if (dragEvent.isConsumed) return dragEvent
                    // When the callback does not claim the change, the count starts over from
                    // here, so the pointer must again move a full slop before the callback runs.
                    moved = 0L
                } else {
                    // Another node may take the move in the final pass; then this is no drag.
                    scope.awaitPointerEvent(Phase.Final)
                    if (dragEvent.isConsumed) return null
                }
            }
        }
    }
}

/** How a gesture ended: it became a drag, the pointer went up, or it was cancelled. */
enum class GestureAction { Drag, Up, Cancel }

/** The state of a pointer. */
object PointerStates {
    fun isDown(change: PointerInputChange): Boolean = change.pressed
}

/** The pointer events a gesture waits for. */
object PointerAwait {
    /** The next pointer to go down. */
    suspend fun nextSample(scope: AwaitPointerEventScope): PointerInputChange = scope.awaitFirstDown()
}

/**
 * A drag's touch slop callback: kind 29 takes the change for the drag and keeps the distance past
 * the slop in [target].
 */
class AxisCallback(private val kind: Int, private val target: Any?) : (PointerInputChange, Meters) -> Unit {
    override fun invoke(change: PointerInputChange, overSlop: Meters) {
        when (kind) {
            else -> {
                // Consuming the change is what makes awaitDrag return it as the drag's start.
                // Every kind takes this branch, and target must be a Ref.LongRef.
                change.consume()
                (target as kotlin.jvm.internal.Ref.LongRef).element = overSlop.packed
            }
        }
    }
}
