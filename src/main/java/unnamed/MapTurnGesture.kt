/*
 * Keeps one tracker for the whole pointer input and runs it gesture after gesture, setting turning
 * back to false each time a gesture ends.
 */
package unnamed

/**
 * The navigation map's two-finger turn (MapPanel): RotationGestureTracker's rotation kind, run for
 * one gesture after another. It reads the camera's rotation and writes the turned one back to it,
 * so the map turns as the line between the two fingers turns; turning is true from the first turn
 * of a gesture until its fingers are all up. Pan and zoom stay with the map's transform gestures
 * (MapPanelAction), which the map gives each event before this.
 */
class MapTurnGesture(private val camera: Camera) : PointerInputEventHandler {
    val turning: MutableState<Any?> = SnapshotMutableState.mutableStateOf(false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerScope): Any? {
        // The source reads camera.rotation at each call, so every gesture starts from the rotation
        // as it is then.
        val tracker = RotationGestureTracker(ValueSource { camera.rotation.value }, camera.rotation, turning, 1)
        while (true) {
            scope.runPointerBlock(tracker as Function2<Any?, Any?, Any?>)
            turning.value = false
        }
    }
}
