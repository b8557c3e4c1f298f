/*
 * Gathers the Kotlin pieces the wheel scroller builds on: aliases that rename MapAxisState and
 * Job, extensions that read and dispatch packed deltas, a mergeable scroll target, per-axis
 * velocity trackers and an abstract drag base. The base owns a ScrollVelocityTracker and an
 * isDragging flag that stays set for the whole of drag's block.
 */
package unnamed

import kotlinx.coroutines.Job

/*
 * The parts of the wheel scrolling (SnapFlingController): the scrolling logic it scrolls with,
 * the targets it queues, the job that receives them, and its base, which tracks the velocity of
 * what was scrolled and tells when a scroll stops.
 */

/** The scrolling logic (MapAxisState: state, orientation, reversal, nested scrolling) under the wheel's name. */
typealias ScrollLogic = MapAxisState

/** The job that receives the queued targets. */
typealias PendingJob = Job

/** The part of a delta along the scroll axis. */
fun MapAxisState.toAxisValue(delta: Meters): Float = toFloat(delta.packed)

/** Scrolls by the delta as the user's input, through the nested scrolling of the logic. */
suspend fun MapAxisState.dragBy(delta: Meters) {
    // Dispatches the packed value rather than the wrapper, and suspends until the nested scroll
    // dispatch returns.
    dispatchScrollAsync(delta.packed)
}

/**
 * Flips a delta by subtracting it from 0L, the packed zero offset.
 */
operator fun Meters.unaryMinus(): Meters = Meters(Meters.minus(0L, packed))

/** A scroll the wheel asks for: its delta, when, and whether it is the last of a gesture. */
class SnapTarget(
    @JvmField val position: Meters,
    @JvmField val uptimeMillis: Long,
    @JvmField val isLast: Boolean,
) {
    /** This target and a later one as one: the deltas added, the later time, last if either is. */
    fun merge(other: SnapTarget): SnapTarget =
        SnapTarget(position + other.position, other.uptimeMillis, isLast || other.isLast)
}

/**
 * The velocity along one axis of a scroll given as deltas: the deltas are summed to a position,
 * whose slope over the recent samples (VelocityEstimator's fit) is the velocity.
 */
class AxisVelocityTracker {
    private val estimator = VelocityEstimator()
    /**
     * position adds up every delta since the tracker was made and is never reset here, so only its
     * slope over time matters.
     */
    private var position = 0.0f

    fun addDataPoint(delta: Float, timeMillis: Long) {
        position += delta
        // The position goes in as the x half with y fixed at 0, so the estimator's x velocity is
        // this axis's velocity.
        estimator.add(timeMillis, Meters.pack(position, 0.0f))
    }

    /** Pixels per second, limited to maximumVelocity either way. */
    fun calculateVelocity(maximumVelocity: Float): Float = Meters.x(estimator.velocity(maximumVelocity))
}

/** The trackers of both axes. */
class ScrollVelocityTracker {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
}

/**
 * The base of a scroll driven by queued input (the wheel's SnapFlingController): a pointer event
 * is turned into targets (onPointerEvent), each target is scrolled (onDragEvent) inside drag, and
 * the velocity of what was scrolled goes to onDragStopped.
 */
abstract class DragGestureNode(
    @JvmField val scrollLogic: ScrollLogic,
    @JvmField val onDragStopped: suspend (Velocity) -> Unit,
    @JvmField var density: Density,
) {
    @JvmField val velocityTracker = ScrollVelocityTracker()

    /** Whether a drag's block runs: events arriving meanwhile count as handled. */
    var isDragging = false
        /**
         * Only drag writes the flag, so it is true exactly while a block runs.
         */
        private set

    suspend fun drag(block: suspend () -> Unit) {
        isDragging = true
        try {
            block()
        } finally {
            isDragging = false
        }
    }

    abstract suspend fun onDragEvent(logic: ScrollLogic, event: SnapTarget)

    /** Queues what the event asks to scroll; true when it was taken. */
    abstract fun onPointerEvent(event: PointerEvent): Boolean
}
