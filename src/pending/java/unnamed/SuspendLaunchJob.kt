package unnamed

import kotlinx.coroutines.CoroutineScope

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
