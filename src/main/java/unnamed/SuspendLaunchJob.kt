package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
// The pointer input scope under the name the trackers take it by.
import unnamed.PointerScope as GestureScope

suspend fun CoroutineScope.launchJobWithLocation(
    inputScope: GestureScope,
    tracker: PressTracker
) {
    withScope(PressScopeTask(inputScope, tracker, null, 2))
}

suspend fun CoroutineScope.launchJobWithFlow(
    inputScope: GestureScope,
    tracker: PressTracker
) {
    // Restarts fetchLoopWithLog for each gesture, so every press gets its own onPress and
    // onRelease pair.
    inputScope.repeatGestures { fetchLoopWithLog(tracker) }
}

suspend fun CoroutineScope.launchJobWithTracks(
    inputScope: GestureScope,
    tracker: PressTracker
) {
    // All four callbacks report to the same tracker.
    inputScope.observeDrags(
        DragStartCallback(tracker, 0),
        DragStopCallback(tracker, 0),
        DragStopCallback(tracker, 1),
        LambdaCallback(18, tracker)
    )
}

/** Runs the block in a scope of its own. */
private suspend fun withScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)

/** Runs the block for one gesture after another, for good. */
@Suppress("UNCHECKED_CAST")
private suspend fun GestureScope.repeatGestures(block: suspend MapScope.() -> Unit) {
    while (true) {
        runPointerBlock(block as Function2<Any?, Any?, Any?>)
    }
}

/**
 * Detects drags for good: a press that moves past the touch slop starts one (onDragStart gets where
 * it went down), each move goes to onDrag (the change and the move), and its end to onDragEnd, or to
 * onDragCancel when another node took the pointer.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun GestureScope.observeDrags(
    onDragStart: (Any?) -> Any?,
    onDragEnd: () -> Any?,
    onDragCancel: () -> Any?,
    onDrag: (Any?, Any?) -> Any?,
) {
    val gesture: suspend (AwaitPointerEventScope) -> Unit = { scope ->
        val down = scope.awaitFirstDown()
        val start = DragGestures.awaitDrag(scope, down.id) { change, overSlop ->
            change.consume()
            onDragStart(Meters(down.position))
            onDrag(change, overSlop)
        }
        if (start != null) {
            var ended = false
            while (!ended) {
                val change = scope.awaitPointerEvent(Phase.Main).entries.firstOrNull { it.id == start.id }
                when {
                    change == null || change.isConsumed -> {
                        onDragCancel()
                        ended = true
                    }
                    !change.pressed -> {
                        onDragEnd()
                        ended = true
                    }
                    else -> onDrag(change, Meters(change.positionChange()))
                }
            }
        }
    }
    while (true) {
        runPointerBlock(gesture as Function2<Any?, Any?, Any?>)
    }
}
