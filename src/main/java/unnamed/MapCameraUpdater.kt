/*
 * Sets the map camera once. It waits until the packed map dimensions are nonzero. A user move
 * zooms north-up from the requested bearing and returns without marking the map initialized.
 * Otherwise it waits for a location, then calls the heading callback and sets mapInitialized.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun updateMapCamera(
    userMoved: Boolean,
    screenBearingDeg: Double?,
    cameraController: (MapOrientation, Float) -> Unit,
    mapInitialized: MutableState<Boolean>,
    mapDimensions: MutableState<Dimensions>,
    location: MutableState<*>,
    locationSource: MutableState<*>,
    wanderer: MutableState<*>,
    headingSensor: MutableState<(Float, Float, Boolean) -> Unit>,
    degreesPerSec: MutableState<Boolean>,
) {
    if (mapInitialized.value) return
    SnapshotFlows.snapshotFlow { mapDimensions.value }.first { it.value != 0L }
    // Width is packed into the upper 32 bits, height into the lower 32 bits.
    val width = (mapDimensions.value.value shr 32).toInt().toFloat()
    val height = (mapDimensions.value.value and 0xffffffffL).toInt().toFloat()
    if (userMoved) {
        val requestedBearing = screenBearingDeg
        if (requestedBearing != null) {
            val minDimension = minOf(width, height) * 0.72f
            // For example, width 1000 and height 500 give 360, and a bearing of 45 gives 360/90 =
            // 4.0. A zero or negative size or bearing falls back to 0.001.
            val zoomValue = if (!(minDimension <= 0.0f) && !(requestedBearing <= 0.0)) {
                (minDimension / (2.0 * requestedBearing).toFloat()).coerceIn(0.001f, 40.0f)
            } else {
                0.001f
            }
            cameraController(MapOrientation.NORTH_UP, zoomValue)
        }
        // mapInitialized stays false here, so a later call runs this whole sequence again.
        return
    }
    // After 2000 ms without a location it carries on anyway.
    withTimeoutOrNull(2000L) {
        SnapshotFlows.snapshotFlow { location.value }.first { it != null }
    }
    awaitLocation(locationSource)
    if (wanderer.value == null) {
        // degreesPerSec is passed inverted as the third argument.
        headingSensor.value(width, height, !degreesPerSec.value)
    }
    mapInitialized.value = true
}
