/*
 * The three untyped constructor values are cast to whatever the loop chosen by kind needs. With
 * kind 0 each event is read at the Main pass and then the Final pass, a tracked pointer and its
 * latest change are kept in two slots, and the loop stops once every pointer is released, any
 * change is consumed or outside the node, or the event type is 2, which also sets the cancel flag.
 * Otherwise, after a first press, the angle of the line between the first two pressed pointers
 * drives target rotation updates until no pointer is pressed.
 */
package unnamed

/**
 * Pointer handling selected by [kind]: 0 follows a tracked pointer until the gesture ends, any other value turns the
 * angle between two pressed pointers into rotation updates.
 */
class RotationGestureTracker(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val kind: Int,
) : suspend (MapScope) -> Unit {

    override suspend fun invoke(scope: MapScope) {
        when (kind) {
            0 -> trackRoutes(scope)
            else -> trackRotation(scope)
        }
    }

    private suspend fun trackRoutes(scope: MapScope) {
        val cancelled = primary as MutableFlag
        val tracked = secondary as MutableSlot
        val current = tertiary as MutableSlot
        var done = false
        while (!done) {
            val routeResult = scope.awaitEvent(EventPass.Main)
            // An event with no entries also starts as finished, since all is true on an empty
            // list.
            var result = routeResult.entries.all { isReleased(it) }
            for (route in routeResult.entries) {
                if (route.isConsumed() || isOutside(route, scope.node.size, scope.touchPadding())) {
                    result = true
                    break
                }
            }
            if (routeResult.type == 2) {
                cancelled.value = true
                result = true
            }

            // Awaited on every loop, so a change consumed by the Final pass also ends tracking.
            val finalResult = scope.awaitEvent(EventPass.Final)
            if (finalResult.entries.any { it.isConsumed() }) {
                result = true
            }

            val trackedRoute = tracked.value as PointerChange
            if (pointerLifted(routeResult, trackedRoute.id)) {
                // Switch to another pressed pointer, or finish when none is left.
                val route = routeResult.entries.firstOrNull { it.pressed }
                if (route == null) {
                    result = true
                } else {
                    tracked.value = route
                    current.value = route
                }
            } else {
                current.value = routeResult.entries.firstOrNull { it.id == trackedRoute.id }
            }
            done = result
        }
    }

    private suspend fun trackRotation(scope: MapScope) {
        val rotation = primary as ValueSource
        val target = secondary as FloatCell
        val rotating = tertiary as MutableValue<Any?>
        awaitFirstPress(scope, 2)
        var hadPrevious = false
        var previousResult: Float? = null
        while (true) {
            val routeResult = scope.awaitEvent(EventPass.Main)
            val routes = routeResult.entries
            val pressedRoutes = routes.filter { it.pressed }
            if (pressedRoutes.isEmpty()) return

            if (pressedRoutes.size < 2) {
                // With fewer than two pressed pointers the previous angle is dropped.
                if (hadPrevious) {
                    for (route in routes) {
                        route.consume()
                    }
                }
                previousResult = null
                continue
            }

            // Positions are packed as x in the high 32 bits and y in the low 32 bits.
            val lastPoint = pressedRoutes[0].position
            val currentPoint = pressedRoutes[1].position

            val deltaX = Float.fromBits((currentPoint shr 32).toInt()) - Float.fromBits((lastPoint shr 32).toInt())
            val deltaY = Float.fromBits((currentPoint and 0xffffffffL).toInt()) -
                Float.fromBits((lastPoint and 0xffffffffL).toInt())

            // Calculate the raw angle in degrees.
            val currentAngle: Float =
                Math.toDegrees(Math.atan2(deltaY.toDouble(), deltaX.toDouble())).toFloat()

            val previousAngle = previousResult
            if (previousAngle != null) {
                val delta = currentAngle - previousAngle
                // Wraps the difference into [-180, 180) so crossing the ±180 seam counts as a
                // small turn: previous 170 and current -170 give -340, and (-340 + 540) % 360 -
                // 180 = 20.
                val normalizedDelta = (delta + 540f) % 360f - 180f
                if (normalizedDelta != 0.0f) {
                    // The turn is subtracted from the current rotation and wrapped, so rotation 10
                    // and a turn of 20 give (10 - 20 + 360) % 360 = 350.
                    val newTarget = ((rotation.value as Number).toFloat() - normalizedDelta + 360f) % 360f
                    target.update(newTarget)
                    rotating.value = true
                }
            }

            previousResult = currentAngle

            for (route in routes) {
                route.consume()
            }
            // Once set it stays set, so later events with one pressed pointer are consumed too.
            hadPrevious = true
        }
    }
}
