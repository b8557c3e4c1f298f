package unnamed

import kotlin.jvm.internal.Ref

/*
 * The names the two-pointer gestures (RotationGestureTracker.kt, TrackRenderLoop.kt) read the
 * pointer events, their scope and their shared locals under, over the project's pointer input.
 */

/** A pass of a pointer event through the nodes. */
typealias EventPass = Phase

/** One pointer's change in a pointer event. */
typealias PointerChange = PointerInputChange

/** A flag the gesture shares with the code that started it. */
typealias MutableFlag = Ref.BooleanRef

/** A value the gesture shares with the code that started it. */
typealias MutableSlot = Ref.ObjectRef<Any?>

/** A float state the gesture moves towards a target. */
typealias FloatCell = FloatStateHolder

var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) {
        element = value
    }

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(value) {
        element = value
    }

/** The next pointer event in the pass. */
suspend fun AwaitPointerEventScope.awaitEvent(pass: Phase): PointerEvent = awaitPointerEvent(pass)

/** The pointers' changes of an event. */
val PointerEvent.entries: List<PointerInputChange> get() = changes

/** The node the gesture runs on; its size is the scope's. */
val AwaitPointerEventScope.node: AwaitPointerEventScope get() = this

/**
 * How far beyond the node a pointer still counts as on it (packed floats): half of what the node
 * lacks of the minimum touch target on each axis.
 */
fun AwaitPointerEventScope.touchPadding(): Long {
    val minimum = viewConfiguration.minimumSize
    val width = (size shr 32).toInt()
    val height = size.toInt()
    val horizontal = maxOf(0f, Meters.x(minimum) - width) / 2f
    val vertical = maxOf(0f, Meters.y(minimum) - height) / 2f
    return Meters.pack(horizontal, vertical)
}

/** The distance a pointer must move before it counts as a drag. */
val TrackStyle.touchSlop: Float get() = strokeWidth

/** Whether the pointer went up in this event. */
fun isReleased(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()

/** Whether the pointer lies outside the size (packed ints) widened by the padding. */
fun isOutside(change: PointerInputChange, size: Long, padding: Long): Boolean = change.isOutOfBounds(size, padding)

/** Whether the pointer with the id is no longer pressed in this event (or is gone from it). */
fun pointerLifted(event: PointerEvent, id: Long): Boolean = event.changes.firstOrNull { it.id == id }?.pressed != true

/**
 * Waits for the first pointer to go down: with requireUnconsumed, one whose press no other node
 * consumed.
 */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(Phase.Main)
    } while (!event.changes.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() })
    return event.changes[0]
}

/**
 * awaitFirstDown with the arguments the caller left out taken at their defaults: bit 1 of defaults
 * set takes requireUnconsumed at true, else it is false.
 */
suspend fun awaitFirstPress(scope: AwaitPointerEventScope, defaults: Int): PointerInputChange =
    scope.awaitFirstDown(requireUnconsumed = defaults and 1 != 0)

operator fun Meters.plus(other: Meters): Meters = Meters(Meters.plus(packed, other.packed))

/** The length of the offset. */
fun Meters.getDistance(): Float = Meters.length(packed)

/** How far the pointers' centroid moved since the last event. */
fun PointerEvent.calculatePan(): Meters {
    val current = TransformGestureNode.centroid(changes, true)
    if (Meters.x(current).isNaN()) {
        return Meters.Zero
    }
    return Meters(Meters.minus(current, TransformGestureNode.centroid(changes, false)))
}

/** How much the pointers spread apart since the last event, as a factor. */
fun PointerEvent.calculateZoom(): Float = TransformGestureNode.zoom(changes)

/** How far the pointers turned about their centroid since the last event, in degrees. */
fun PointerEvent.calculateRotation(): Float = TransformGestureNode.rotation(changes)

/** The mean position of the pressed pointers, now or at the last event. */
fun PointerEvent.calculateCentroid(useCurrent: Boolean = true): Meters = Meters(TransformGestureNode.centroid(changes, useCurrent))
