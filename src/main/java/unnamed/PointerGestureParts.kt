/*
 * Supplies the gesture bodies and callback targets that a pointer dispatcher runs on a node.
 * awaitEachGesture alternates the caller's block with one that waits until no pointer is pressed.
 * GestureBlock and GestureLoop are per-kind gesture bodies run with an AwaitPointerEventScope
 * receiver, and both use awaitLongPress to test for a held press. DragStartBlock, DragCallback and
 * ScopedGesture pass presses, taps and free-form detection on to their targets, and the small
 * interfaces are those targets, all given positions as packed longs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/*
 * The gesture blocks and targets the first commit's PointerInputDispatcher hands its pointer scope,
 * by kind (their own bodies are lost; written from what the dispatcher gives them). Only kind 4
 * (a text field's stylus handwriting, PaddedModifier) is made by a file of the program.
 */

/**
 * Runs the gesture block for each gesture on the node for as long as the handler runs (Compose's
 * awaitEachGesture): once a block has returned, the next one starts only after every pointer of the
 * last gesture is up, so each block starts from a fresh press.
 */
@Suppress("UNCHECKED_CAST")
suspend fun awaitEachGesture(scope: PointerScope, block: Function2<Any?, Any?, Any?>): Any? {
    // Checks the event that is already current when it starts, so it returns at once if nothing is
    // pressed; otherwise it waits for further events in Phase.Final until no pointer is pressed.
    val allUp: suspend (AwaitPointerEventScope) -> Unit = { events ->
        var event = events.currentEvent
        while (event.entries.any { it.pressed }) {
            event = events.awaitPointerEvent(Phase.Final)
        }
    }
    // This loop never returns; the function ends only by cancellation or when a block throws.
    while (true) {
        scope.runPointerBlock(block)
        scope.runPointerBlock(allUp as Function2<Any?, Any?, Any?>)
    }
}

/** Told where each gesture on its node starts (kind 0): the first press, seen before other nodes take it. */
fun interface PressHandler {
    fun onPress(position: Long)
}

/** Told every pointer event its node receives in the main pass (kind 2). */
fun interface PointerCallback {
    fun onPointerEvent(event: PointerEvent)
}

/** What a press on its node tells (kind 3): the press starting and ending, and a tap. */
interface DragTarget {
    fun onPressStart(position: Long)

    /** released: the pointer went up on the node; false when another node took it or it left. */
    fun onPressEnd(released: Boolean)

    fun onTap(position: Long)
}

/** Shows the context menu of its node at a position (kind 5); false when it has none to show. */
fun interface ContextMenuTarget {
    fun tryShowContextMenu(position: Long): Boolean
}

/** A mouse's selection on its node (kind 6): started where it is pressed, extended where it is dragged. */
interface HandlerState {
    /** Whether a selection starts at the position (the mouse gesture is then the selection's). */
    fun onStart(position: Long): Boolean

    fun onExtend(position: Long)
}

/** A finger's selection on its node (kind 6): after a long press it follows the drag until the pointer is up. */
interface HandlerCallbacks {
    fun onStart(position: Long)

    fun onDrag(delta: Long)

    fun onStop()

    fun onCancel()
}

/** Kind 6's payload: the mouse and finger sides of a selection's gestures. */
class SelectionGestures(@JvmField val state: HandlerState, @JvmField val callbacks: HandlerCallbacks)

/** What the dispatcher's other kinds run (the default): its gesture detection, in a scope of its own. */
fun interface GestureScopeTarget {
    suspend fun detect(scope: CoroutineScope, pointerScope: PointerScope)
}

/**
 * One gesture of kinds 0, 5 and 2, by kind. 0: tells the press handler where the gesture's first
 * press is. 1: a press held past the long-press timeout without moving beyond the touch slop
 * shows the context menu where it is (the press is consumed then). 2 (run once for the node's
 * life, not per gesture): hands every event to the pointer callback.
 */
class GestureBlock(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBody() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?): Any? {
        val events = receiver as AwaitPointerEventScope
        when (kind) {
            0 -> {
                // requireUnconsumed = false reports the press even when a child has already
                // consumed it.
                val down = events.awaitFirstDown(requireUnconsumed = false)
                (target as PressHandler).onPress(down.position)
            }
            1 -> {
                // This press must be unconsumed, so a press that a child handled never opens a
                // context menu.
                val down = events.awaitFirstDown(requireUnconsumed = true)
                val held = awaitLongPress(events, down, events.viewConfiguration)
                if (held != null) {
                    // Consuming first keeps nodes later in the pass from acting on the held press;
                    // the target is a plain Function1, so the position is boxed in a Meters.
                    held.consume()
                    (target as Function1<Any?, Any?>).invoke(Meters(held.position))
                }
            }
            else -> {
                // Every kind other than 0 and 1 ends up here, so its target must be a
                // PointerCallback or the cast throws.
                val callback = target as PointerCallback
                while (true) {
                    callback.onPointerEvent(events.awaitPointerEvent(Phase.Main))
                }
            }
        }
        return Unit
    }
}

/**
 * The change of the pressed pointer once it has been held past the long-press timeout without
 * moving beyond the touch slop; null when it went up, moved, or another node took it first. The
 * time is read at each event the node receives.
 */
suspend fun awaitLongPress(events: AwaitPointerEventScope, down: PointerInputChange, configuration: ViewConfiguration): PointerInputChange? {
    while (true) {
        // An event that has no change for the pressed pointer ends the wait with null instead of
        // being skipped.
        val change = events.awaitPointerEvent(Phase.Main).entries.firstOrNull { it.id == down.id } ?: return null
        if (!change.pressed || change.isConsumed) return null
        // Distance is measured from the down position, so small moves add up: with a slop of 8,
        // two moves of 5 in the same direction total 10 and give null.
        if (Meters.length(Meters.minus(change.position, down.position)) > configuration.touchSlop) return null
        // With a 500 ms timeout and a press at uptime 1000, the first event stamped 1500 or later
        // that passes the checks above is returned; the slop check comes first, so moving out of
        // range in that same event still gives null.
        if (change.uptimeMillis - down.uptimeMillis >= configuration.longPressTimeoutMillis) return change
    }
}

/**
 * One gesture of kinds 4 and 6. Kind 4 (a text field's stylus handwriting): a stylus or eraser that
 * goes down on the field, or in the widened touch bounds while the field has the focus, and moves
 * further than the slop before the long-press timeout has passed, is offered to handwriting (the
 * node's content); when the content takes it (gives true) the move is consumed, so the field does
 * not also scroll or select with it. Kind 6 (a selection's gestures, with the view configuration
 * read when the handler started): a mouse press starts a selection where the state takes it and
 * drags extend it; a finger selects after a long press and moves the selection while it stays down.
 */
class GestureLoop private constructor(
    private val node: PaddedModifier?,
    private val configuration: Ref.ObjectRef<Any?>?,
    private val state: HandlerState?,
    private val callbacks: HandlerCallbacks?,
) : SuspendBody() {

    constructor(node: PaddedModifier, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : this(node, null, null, null)

    /**
     * Kind 6 leaves node null, and that is what sends run to the selection path.
     */
    constructor(
        configuration: Ref.ObjectRef<Any?>,
        state: HandlerState,
        callbacks: HandlerCallbacks,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(null, configuration, state, callbacks)

    override suspend fun run(receiver: Any?): Any? {
        val events = receiver as AwaitPointerEventScope
        if (node != null) {
            detectHandwriting(events, node)
        } else {
            // The ref's element is read on every run, and each !! fails at once if a kind 6 value
            // is missing.
            detectSelection(events, configuration!!.element as ViewConfiguration, state!!, callbacks!!)
        }
        return Unit
    }

    private suspend fun detectHandwriting(events: AwaitPointerEventScope, node: PaddedModifier) {
        val down = events.awaitFirstDown(requireUnconsumed = true)
        // Compose's pointer types: 3 a stylus, 4 its eraser end.
        if (down.type != 3 && down.type != 4) return
        val x = Meters.x(down.position)
        val y = Meters.y(down.position)
        val width = (events.size shr 32).toInt()
        val height = events.size.toInt()
        // Bounds are half-open: with a width of 200, x = 199.5 is inside and x = 200 is not.
        val inBounds = x >= 0f && x < width && y >= 0f && y < height
        if (!inBounds && !node.focused) return
        while (true) {
            val event = events.awaitPointerEvent(Phase.Main)
            // The pointer has to be present, pressed and unconsumed; once it lifts or another node
            // takes it, the stroke is never offered.
            val drag = event.entries.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return
            // Time is checked before distance, so a pen held still past the timeout and only then
            // moved is not offered.
            if (drag.uptimeMillis - down.uptimeMillis >= events.viewConfiguration.longPressTimeoutMillis) return
            if (Meters.length(Meters.minus(drag.position, down.position)) > events.viewConfiguration.touchSlop) {
                // == true treats null as false, so only an explicit true consumes the move.
                if (node.content.get() == true) {
                    drag.consume()
                }
                return
            }
        }
    }

    private suspend fun detectSelection(events: AwaitPointerEventScope, configuration: ViewConfiguration, state: HandlerState, callbacks: HandlerCallbacks) {
        val down = events.awaitFirstDown(requireUnconsumed = false)
        // Compose's pointer types: 2 a mouse.
        if (down.type == 2) {
            // When the state declines, the press stays unconsumed and the rest of the gesture is
            // left alone.
            if (!state.onStart(down.position)) return
            down.consume()
            while (true) {
                val change = events.awaitPointerEvent(Phase.Main).entries.firstOrNull { it.id == down.id } ?: return
                // Every change of the mouse pointer is consumed, the release too, so other nodes
                // do not act on the selecting drag.
                change.consume()
                if (!change.pressed) return
                // The ignore-consumed form is needed because the change was just consumed, and
                // positionChange would then give 0.
                if (change.positionChangeIgnoreConsumed() != 0L) state.onExtend(change.position)
            }
        }
        // A non-mouse press that lifts, moves past the slop or is taken before the timeout ends
        // with no callback at all.
        val held = awaitLongPress(events, down, configuration) ?: return
        held.consume()
        callbacks.onStart(held.position)
        while (true) {
            val drag = events.awaitPointerEvent(Phase.Main).entries.firstOrNull { it.id == down.id }
            // A missing or already consumed change means the pointer left this node or another
            // node claimed it, so the selection is cancelled, not stopped.
            if (drag == null || drag.isConsumed) {
                callbacks.onCancel()
                return
            }
            drag.consume()
            if (!drag.pressed) {
                callbacks.onStop()
                return
            }
            // As in the mouse branch, only the ignore-consumed form still reports the movement
            // after drag.consume().
            val delta = drag.positionChangeIgnoreConsumed()
            if (delta != 0L) callbacks.onDrag(delta)
        }
    }
}

/** Kind 3's press action: tells the target the press started, waits for its end and tells that too. */
class DragStartBlock(
    private val target: DragTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : PressAction {
    override suspend fun onPress(scope: StateTracker, position: Long) {
        target.onPressStart(position)
        // onPressEnd runs once tryAwaitRelease returns, and gets its result unchanged.
        target.onPressEnd(scope.tryAwaitRelease())
    }
}

/**
 * Kind 3's taps: tells the target of a tap where the pointer went up (a Meters). The dispatcher
 * makes only case 2, the tap.
 */
class DragCallback(@JvmField val target: DragTarget, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        // The argument must be a Meters; kind does not affect what happens.
        target.onTap((position as Meters).packed)
        return Unit
    }
}

/**
 * The dispatcher's other kinds (the default): runs the target's gesture detection in the block's
 * scope, so what it launches ends with the handler. The dispatcher makes only case 2.
 */
class ScopedGesture(
    private val pointerScope: PointerScope,
    private val target: GestureScopeTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // The receiver must be a CoroutineScope; the stored pointerScope is passed with it so the
        // target can read events.
        target.detect(receiver as CoroutineScope, pointerScope)
        return Unit
    }
}
