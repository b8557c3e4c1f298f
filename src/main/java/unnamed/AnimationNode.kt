/*
 * Turns pointer events into one drag at a time, tracked by pointerId, and streams the drag's
 * movement to a coroutine through a channel. onPointerEvent picks up a down, waits for the touch
 * slop unless drags start immediately, then sends projected deltas; lifting the last pointer
 * closes the channel with the estimated velocity. startDrag replaces the channel and launches
 * applyTransition in the node's coroutineScope, and onEnd runs after that coroutine finishes.
 * onReset and onDetach cut a drag short with zero velocity.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * A node that recognizes a drag on its layout and runs it (Compose's drag gesture node; its
 * draggable subclass is AnimatedVisibilityScope). A pointer that goes down where canDrag allows it
 * starts a drag once it has moved past the touch slop along the orientation (any direction when
 * there is none), or at once where the subclass starts drags immediately (isVisible). Then:
 * onStartTime gets the down position; applyTransition runs the drag in the node's scope, its
 * block taking the deltas (deltas, packed) until the pointer goes up; onEnd gets the velocity the
 * drag ended with (EndEvent; zero when the gesture was taken away). Moves of other nodes' drags
 * (consumed changes) are left alone.
 */
abstract class AnimationNode(
    @JvmField var canDrag: Transform,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: StateSource?,
    @JvmField var orientation: Orientation?,
) : ModifierNode(), PointerHandler2, DragNode {

    /** Whether a drag starts as soon as a pointer goes down, with no touch slop. */
    abstract fun isVisible(): Boolean

    /** A drag has started at the position (packed). */
    abstract fun onStartTime(position: Long)

    /** The drag has ended with the velocity in the event. */
    abstract fun onEnd(event: EndEvent)

    /** Runs the drag: forEachDelta runs the block that takes this drag's deltas until it ends. */
    abstract fun applyTransition(forEachDelta: DragController, continuation: Continuation<Any?>): Any?

    /** What runs when a drag starts, with the scope and the start position (CoroutineTask 27). */
    abstract val onDragStarted: (Any?, Any?, Any?) -> Any?

    private var channel: Channel<Long> = Channel(Channel.UNLIMITED)

    /** The deltas of the running drag; closed when it ends. */
    override val deltas: ReceiveChannel<Long> get() = channel

    private val velocityEstimator = VelocityEstimator()
    /**
     * -1 means no pointer is tracked; the fields below describe the gesture of the tracked
     * pointer.
     */
    private var pointerId = -1L
    private var downPosition = 0L
    /**
     * Projected movement summed before the drag starts, which is compared against the touch slop.
     */
    private var totalMove = 0L
    private var dragging = false
    private var endVelocity = 0L

    /** forEachDelta: the block pulls the deltas from the channel itself, until it is closed. */
    private val forEachDelta = object : DragController {
        override fun drag(block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? = block(null, continuation)
    }

    override fun onPointerEvent(result: PointerEvent, event: Phase, hideAt: Long) {
        // While the node is disabled, events are dropped before any state is touched, including
        // the events of a drag in progress.
        if (event != Phase.Main || !enabled) return
        val changes = result.entries
        if (pointerId == -1L) {
            val down = changes.firstOrNull { it.changedToDownIgnoreConsumed() } ?: return
            // canDrag must return exactly true; false or null leaves the pointer untracked.
            if (canDrag.transform(down) != true) return
            pointerId = down.id
            downPosition = down.position
            totalMove = 0L
            velocityEstimator.reset()
            // The down is the velocity estimator's first sample, taken after a reset that drops
            // the previous gesture's samples.
            velocityEstimator.add(down.uptimeMillis, down.position)
            if (isVisible()) {
                down.consume()
                startDrag()
            }
            return
        }
        val tracked = changes.firstOrNull { it.id == pointerId } ?: return
        if (!tracked.pressed) {
            // The drag goes on with another finger that is still down, if there is one.
            val other = changes.firstOrNull { it.pressed }
            if (other != null) {
                pointerId = other.id
                return
            }
            pointerId = -1L
            if (dragging) {
                tracked.consume()
                // The velocity is estimated with the view configuration's maximum fling velocity
                // as its limit, and it becomes the velocity onEnd receives.
                stopDrag(velocityEstimator.velocity(ModifierNode.requireOwner(this).viewConfiguration.maximumFlingVelocity))
            }
            return
        }
        if (tracked.isConsumed && !dragging) {
            // Something inside took this gesture for its own drag.
            pointerId = -1L
            return
        }
        velocityEstimator.add(tracked.uptimeMillis, tracked.position)
        val move = project(tracked.positionChangeIgnoreConsumed())
        if (!dragging) {
            totalMove = Meters.plus(totalMove, move)
            val distance = Meters.length(totalMove)
            val slop = ModifierNode.requireOwner(this).viewConfiguration.touchSlop
            // Movement equal to the slop does not start the drag; it must exceed the slop.
            if (distance <= slop) return
            tracked.consume()
            startDrag()
            // The first delta is what lies beyond the slop.
            channel.trySend(Meters.times((distance - slop) / distance, totalMove))
            return
        }
        tracked.consume()
        // A move that projects to zero, such as vertical motion in a horizontal drag, sends
        // nothing.
        if (move != 0L) channel.trySend(move)
    }

    /** The movement with the off-axis part removed. */
    private fun project(move: Long): Long = when (orientation) {
        Orientation.Horizontal -> Meters.pack(Meters.x(move), 0f)
        Orientation.Vertical -> Meters.pack(0f, Meters.y(move))
        else -> move
    }

    private fun startDrag() {
        dragging = true
        endVelocity = 0L
        // Each drag gets its own channel; deltas reads this one from now on, and the coroutine
        // closes this one, not whichever channel is current later.
        val drag = Channel<Long>(Channel.UNLIMITED)
        channel = drag
        onStartTime(downPosition)
        coroutineScope.launch {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { applyTransition(forEachDelta, it) }
            } finally {
                // Closed in finally, so the channel is closed even when applyTransition throws or
                // is cancelled.
                drag.close()
            }
            // Reached only when applyTransition returns normally; endVelocity is whatever stopDrag
            // stored, or 0 after a reset.
            onEnd(EndEvent(endVelocity))
        }
    }

    private fun stopDrag(velocity: Long) {
        dragging = false
        endVelocity = velocity
        // dragging is cleared first, so later events start a new gesture; closing the channel lets
        // the reading of deltas come to an end.
        channel.close()
    }

    override fun onReset() {
        pointerId = -1L
        // A gesture taken away ends the drag at rest.
        if (dragging) stopDrag(0L)
    }

    override fun onDetach() {
        onReset()
    }
}
