/*
 * Decides after layout whether a map showing a list of points needs re-framing. It waits for a
 * nonzero viewport and a laid-out bitmap, then projects the points to the screen and asks
 * fitToViewport for a fitting scale. It calls the interactionSource callback only when some point
 * falls outside the margin, or when the camera is zoomed below 40% of that scale.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
// Offsets on the screen are packed (Meters), as everywhere in the map's drawing.
import unnamed.Meters as Offset

private suspend fun CoroutineScope.itemLayoutContinuation(
    points: List<GeoPoint>, zoom: Int,
    density: Density,
    projection: MapProjection,
    getRotation: () -> Float,
    viewportSize: MutableState<IntSize>,
    bitmapSize: MutableState<IntSize>,
    markerAnchor: LocationSample2,
    hitSlop: MutableState<GeoPoint?>,
    interactionSource: MutableState<(List<GeoPoint>, Float, Float, Float) -> Unit>,
) {

    // A zoom of 0 or fewer than two points leaves the view untouched, and nothing is measured or
    // called.
    if (zoom == 0) return
    val localPoints = points
    if (localPoints.size < 2) return

    // Suspends until the viewport has a real size, so the widths and heights below are never zero.
    snapshotFlow { viewportSize.value }.first { it != IntSize.Zero }
    awaitLayout(bitmapSize)

    val viewportWidth = viewportSize.value.width.toFloat()
    val viewportHeight = viewportSize.value.height.toFloat()
    val maxConcurrentForHotPath = lerpClamp(
        viewportWidth,
        viewportHeight,
        density.toPx(18f),
        density.toPx(48f),
    )
    val viewportCenter = Offset(viewportWidth / 2f, viewportHeight / 2f)
    val mapOffset = viewportCenter - projection.panOffset()
    val transform = MapTransform2(
            getRotation(),
            projection.camera.scale(),
            mapOffset,
        )

    val projectedPoints = localPoints.map { pointInList ->
            val originPoint = hitSlop.value ?: markerAnchor.point
            transform.toScreen(ResultUtils.metersBetween(originPoint, pointInList))
        }
    // Every point relative to the first one
    val overflowingFirstPointDistanceToLastPoint = localPoints.map { point ->
        ResultUtils.metersBetween(localPoints.first(), point)
    }
    // A null fit ends here without calling the callback.
    val lastPointOutsideOffset = fitToViewport(
        overflowingFirstPointDistanceToLastPoint,
        getRotation(),
        viewportWidth,
        viewportHeight,
        0f,
        maxConcurrentForHotPath,
    ) ?: return

    // Keep the view when all points sit inside the margin and the map is zoomed to at least 40% of the fitting scale
    val currentScale = projection.camera.scale()
    // Example: a width of 1080 and a margin of 100 px keep x within 100..980, and with a fitting
    // scale of 2.0 the camera scale must be at least 0.8.
    if (
        projectedPoints.isNotEmpty() &&
        projectedPoints.all {
            it.x >= maxConcurrentForHotPath && it.x <= viewportWidth - maxConcurrentForHotPath &&
                it.y >= maxConcurrentForHotPath && it.y <= viewportHeight - maxConcurrentForHotPath
        } &&
        currentScale >= lastPointOutsideOffset.scale * 0.4f
    ) {
        return
    }

    interactionSource.value(
        localPoints,
        viewportWidth,
        viewportHeight,
        0f,
    )
}
