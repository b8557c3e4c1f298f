/*
 * Pointer handler that keeps the controller's activePointer and velocity fields current across
 * gestures. invoke never returns on its own: trackPointers loops, running one gesture block per
 * pass, and each block runs from the first down until every pointer is up. Within a gesture, each
 * event re-selects the pointer to follow. The controller's two fields are the only state shared
 * with the rest of the overscroll code.
 */
package unnamed

/**
 * Pointer input blocks of the overscroll controller, by kind. 0: follows the pointer that pulls
 * an edge: the first down becomes the active pointer and its position the point the pull is
 * spread from; while pointers stay down the active one is followed, and when it goes up another
 * one that is still down takes over; when all are up no pointer is active (the last position
 * stays).
 */
internal class OverscrollPointerHandler(
    @JvmField val kind: Int,
    @JvmField val controller: OverscrollController,
) : PointerInputEventHandler {
    /**
     * trackPointers loops forever, so the Unit return is reached only if it stops by an exception,
     * such as cancellation.
     */
    override suspend fun invoke(scope: PointerScope): Any? {
        trackPointers(scope)
        return Unit
    }

    private suspend fun trackPointers(scope: PointerScope) {
        // Each pass handles one whole gesture. After all pointers lift, the next pass waits for a
        // new first down.
        while (true) {
            // requireUnconsumed = false lets a down that another handler has already consumed
            // still start tracking. The velocity field is set to the pointer's position, not to a
            // speed.
            val gesture: suspend (AwaitPointerEventScope) -> Unit = { events ->
                val down = events.awaitFirstDown(requireUnconsumed = false)
                controller.activePointer = PointerId(down.id)
                controller.velocity = Meters(down.position)
                do {
                    // Only pointers still pressed in this event count, and an empty list ends the
                    // gesture loop.
                    val pressed = events.awaitPointerEvent(Phase.Main).entries.filter { it.pressed }
                    // Matches on the stored id's raw value, so the -1 that marks no pointer never
                    // matches a real pointer.
                    val active = pressed.firstOrNull { it.id == controller.activePointer.value }
                    if (active != null) {
                        controller.velocity = Meters(active.position)
                    } else {
                        // The replacement is simply the first still-pressed pointer in the event's
                        // entry order.
                        val next = pressed.firstOrNull()
                        if (next != null) {
                            controller.activePointer = PointerId(next.id)
                            controller.velocity = Meters(next.position)
                        }
                    }
                } while (pressed.isNotEmpty())
                controller.activePointer = PointerId(-1L)
            }
            // At runtime a one-argument suspend lambda implements Function2, whose second argument
            // is the Continuation, and that is the type runPointerBlock accepts.
            @Suppress("UNCHECKED_CAST")
            scope.runPointerBlock(gesture as Function2<Any?, Any?, Any?>)
        }
    }
}
