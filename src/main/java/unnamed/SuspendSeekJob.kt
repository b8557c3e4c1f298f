/*
 * Moves a MapAxisState's scroller to a position by seeking, by scrolling in user-input mode, or
 * through performScroll with its flag set to true or false.
 */
package unnamed

suspend fun seekJobTo(
    scope: MapAxisState,
    position: Long
): Any? {
    return scope.scroller.seekTo(position)
}

suspend fun seekJobWithUserInput(
    scope: MapAxisState,
    position: Long
) {
    scope.scroller.runWithScope(InputMode.UserInput, OffsetScroll(position, null))
}

suspend fun seekJobPerformScroll(
    scope: MapAxisState,
    position: Long
) {
    scope.scroller.performScroll(position, true)
}

suspend fun seekJobPerformScrollNoAnimation(
    scope: MapAxisState,
    position: Long
) {
    scope.scroller.performScroll(position, false)
}
