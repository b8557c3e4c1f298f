/*
 * Supplies the small types a contour refresh reads. It also adds two bridges that let Java-written
 * suspend lambdas run under a timeout or as a flow filter. ChartState keeps its mode in state made
 * by mutableStateOf and its scale in a separate holder starting at 0. contoursOf turns a point
 * series into at most one outline.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/*
 * What ContourRefreshCoroutine reads: the points a contour goes through, the view it is drawn on
 * (what that view shows, at what scale), and the overlay that draws the contours it hands over.
 */

/** The points a contour goes through, in the view's units, in the order they are joined. */
class PointSeries(@JvmField val points: List<Meters>)

/**
 * The view a contour is drawn on: whether it shows a ruler or contours (ContourMode, as the map's
 * line editor names the two), and its scale, 0 until the view is laid out.
 */
class ChartState(mode: ContourMode?) {
    private val mode: MutableState<ContourMode?> = SnapshotMutableState.mutableStateOf(mode)

    @JvmField
    val scale = FloatStateHolder(0.0f)

    fun displayMode(): ContourMode? = mode.value

    fun setDisplayMode(mode: ContourMode?) {
        this.mode.value = mode
    }

    /**
     * The outlines of the series on this view: one line through its points, closed back to the
     * first point while the view shows contours (a contour is a closed ring, a ruler an open
     * line). Fewer than two points make no outline.
     */
    fun contoursOf(series: PointSeries): List<List<Meters>> {
        val points = series.points
        // With zero or one point there is nothing to join, so the result is empty rather than a
        // one-point line.
        if (points.size < 2) {
            return emptyList()
        }
        val outline = ArrayList<Meters>(points)
        // Closes the ring only in contour mode, with at least three points, and only when the last
        // point is not already the first. Points A, B, C give A, B, C, A; A, B stays A, B, and a
        // series already ending at A is left as is.
        if (displayMode() == ContourMode.CONTOUR && points.size > 2 && points.first() != points.last()) {
            outline.add(points.first())
        }
        return listOf(outline)
    }
}

/** Draws the contours it is handed over a view of the given size (pixels) and scale. */
fun interface ContourOverlay {
    fun onContours(contours: List<*>, width: Float, height: Float, scale: Float)
}

/** Timeouts for suspend lambda classes written in Java, as kotlinx's withTimeoutOrNull for Kotlin blocks. */
object Timeouts {
    /** The block's result, or null when it did not finish within timeMillis. */
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) {
            // Hands the timeout block's scope and continuation straight to the Java lambda. A
            // COROUTINE_SUSPENDED result suspends here; any other value is the block's result at
            // once.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
        }
}

/** The first element the predicate (a suspend lambda class written in Java) accepts. */
suspend fun Flow<Any?>.firstMatchingElement(predicate: Function2<Any?, Any?, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> CoroutineUtils.first(this, predicate, continuation) }
