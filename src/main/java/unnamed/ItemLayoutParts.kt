/*
 * Gives the auto-fit its helpers: reading the current viewport, mapping offsets to the screen,
 * waiting for a measured layout and fitting offsets into a viewport. fitToViewport turns each
 * offset by the rotation at one pixel per metre, takes their bounding box, and scales that box
 * into the room left by the margin and top inset. A size of zero never fits, because it leaves no
 * positive room.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The pieces the map's auto-fit (ItemLayoutContinuation.kt) reads the map and fits the points with.

/** The map's projection as the auto-fit reads it: the viewport the map draws with now. */
class MapProjection(@JvmField val camera: MapViewport) {
    /** Where the map's origin sits off the viewport's middle, in pixels (packed x and y). */
    fun panOffset(): Meters = Meters(camera.panOffset)
}

/** The viewport's pixels per metre, under the name the auto-fit reads it by. */
fun MapViewport.scale(): Float = pixelsPerMeter

/** The fitted viewport's pixels per metre. */
val MapViewport.scale: Float get() = pixelsPerMeter

/** Where an east/north offset is drawn on the screen, as a point of x and y. */
fun MapTransform2.toScreen(offset: Offset): PointOffset {
    val point = fromCoordinate(offset)
    return PointOffset(Meters.x(point), Meters.y(point))
}

/** A flow of block's value that emits again when the states it read change (SnapshotFlows.snapshotFlow). */
fun <T> snapshotFlow(block: () -> T): Flow<T> = SnapshotFlows.snapshotFlow(block)

/** Waits until the layout has measured size: a size other than zero. */
suspend fun awaitLayout(size: MutableState<IntSize>) {
    // first stops at the first size other than Zero, which may be the value already held, so a
    // measured layout returns without waiting for a change.
    SnapshotFlows.snapshotFlow { size.value }.first { it != IntSize.Zero }
}

/** The share of the viewport's smaller side kept clear around fitted points. */
private const val MARGIN_SHARE = 0.08f

/**
 * The margin around fitted points for a viewport of width by height: a share of its smaller side,
 * kept between min and max (so a small screen keeps points off its edge, and a large one does not
 * leave them small in its middle).
 */
fun lerpClamp(width: Float, height: Float, min: Float, max: Float): Float =
    (minOf(width, height) * MARGIN_SHARE).coerceIn(min, max)

/**
 * The viewport that shows every offset (metres east and north of one point) on a map turned by
 * rotation degrees, of width by height pixels less inset at the top and margin on every side: its
 * pixels per metre, and the pan that puts the middle of the offsets at the viewport's middle. Null
 * when the offsets span nothing (no scale fits a single place).
 */
fun fitToViewport(offsets: List<Offset>, rotation: Float, width: Float, height: Float, inset: Float, margin: Float): MapViewport? {
    if (offsets.isEmpty()) return null
    // The offsets as the turned map draws them, at one pixel per metre.
    val turned = MapTransform2(rotation, 1f, 0L)
    // -Float.MAX_VALUE is the lowest float, whereas Float.MIN_VALUE is the smallest positive one;
    // starting at the extremes lets the first point set all four.
    var minX = Float.MAX_VALUE
    var maxX = -Float.MAX_VALUE
    var minY = Float.MAX_VALUE
    var maxY = -Float.MAX_VALUE
    for (offset in offsets) {
        val point = turned.fromCoordinate(offset)
        val x = Meters.x(point)
        val y = Meters.y(point)
        minX = minOf(minX, x)
        maxX = maxOf(maxX, x)
        minY = minOf(minY, y)
        maxY = maxOf(maxY, y)
    }
    val spanX = maxX - minX
    val spanY = maxY - minY
    // Points all on one spot give both spans zero; a zero span on only one axis is kept and puts
    // no limit on the scale below.
    if (spanX <= 0f && spanY <= 0f) return null
    val roomX = width - 2f * margin
    val roomY = height - inset - 2f * margin
    // Margins and inset that eat the whole width or height leave nothing to fit into.
    if (roomX <= 0f || roomY <= 0f) return null
    // The tighter axis wins. Example: turned x 0 to 100, y 0 to 50, width 400, height 300, inset
    // 20, margin 20: room 360 by 240, scale min(3.6, 4.8) = 3.6.
    val scale = minOf(
        if (spanX > 0f) roomX / spanX else Float.MAX_VALUE,
        if (spanY > 0f) roomY / spanY else Float.MAX_VALUE,
    )
    // Continuing: pan x = -(0+100)/2*3.6 = -180, pan y = -(0+50)/2*3.6 + 20/2 = -80.
    return MapViewport(scale, Meters.pack(-(minX + maxX) / 2f * scale, -(minY + maxY) / 2f * scale + inset / 2f))
}

/** A state of any value, under the name the first commit's coroutine bodies cast to (CoroutineTask). */
typealias MutableStateHolder = MutableState<Any?>
