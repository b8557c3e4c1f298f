/*
 * Gives the pointer gesture loops short names for Compose's pointer events and for the Ref holders
 * they share with the code that starts them. It also holds the small helpers those loops call for
 * each event. They wait for a press, test whether a pointer left the node, including the padding
 * that touchPadding computes from the minimum touch target, and find when a tracked pointer was
 * lifted.
 */
package unnamed

import kotlin.jvm.internal.Ref

/*
 * The names the pointer gestures of RotationGestureTracker.kt read the pointer events, their scope
 * and their shared locals under, over the project's pointer input.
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

/**
 * Reads and writes the Ref's element, so a change made inside a gesture is seen by the code
 * holding the same Ref.
 */
var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) {
        element = value
    }

/**
 * The same for an object Ref, with the element's type kept.
 */
var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(value) {
        element = value
    }

/** The next pointer event in the pass. */
suspend fun AwaitPointerEventScope.awaitEvent(pass: Phase): PointerEvent = awaitPointerEvent(pass)

/** The pointers' changes of an event. */
@Suppress("UNCHECKED_CAST")
val PointerEvent.entries: List<PointerInputChange> get() = changes as List<PointerInputChange>

/** The node the gesture runs on; its size is the scope's. */
val AwaitPointerEventScope.node: AwaitPointerEventScope get() = this

/**
 * How far beyond the node a pointer still counts as on it (packed floats): half of what the node
 * lacks of the minimum touch target on each axis.
 */
fun AwaitPointerEventScope.touchPadding(): Long {
    // size packs width in its high 32 bits and height in its low 32. Example: a minimum of 48 by
    // 48 on a node of 40 by 30 gives a padding of 4 and 9.
    val minimum = viewConfiguration.minimumTouchTargetSize
    val width = (size shr 32).toInt()
    val height = size.toInt()
    // A node at least as large as the minimum on an axis gets no padding on that axis.
    val horizontal = maxOf(0f, Meters.x(minimum) - width) / 2f
    val vertical = maxOf(0f, Meters.y(minimum) - height) / 2f
    return Meters.pack(horizontal, vertical)
}

/** Whether the pointer went up in this event. */
fun isReleased(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()

/** Whether the pointer lies outside the size (packed ints) widened by the padding. */
fun isOutside(change: PointerInputChange, size: Long, padding: Long): Boolean = change.isOutOfBounds(size, padding)

/** Whether the pointer with the id is no longer pressed in this event (or is gone from it). */
fun pointerLifted(event: PointerEvent, id: Long): Boolean = event.entries.firstOrNull { it.id == id }?.pressed != true

/**
 * Waits for the first pointer to go down: with requireUnconsumed, one whose press no other node
 * consumed.
 */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    var event: PointerEvent
    do {
        // Skips every event in which not all pointers went down, and returns only on one where all
        // did.
        event = awaitPointerEvent(Phase.Main)
    } while (!event.entries.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() })
    // When several pointers went down together, the first change is the one returned.
    return event.entries[0]
}

/**
 * awaitFirstDown with the arguments the caller left out taken at their defaults: bit 1 of defaults
 * set takes requireUnconsumed at true, else it is false.
 */
suspend fun awaitFirstPress(scope: AwaitPointerEventScope, defaults: Int): PointerInputChange =
    scope.awaitFirstDown(requireUnconsumed = defaults and 1 != 0)
