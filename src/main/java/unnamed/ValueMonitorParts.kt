/*
 * Holds the shared state of an anchored drag and the moves made on it. settle picks an anchor from
 * the fling and animates the offset there while holding the state's mutex. SnapTask jumps straight
 * to an anchor, and Mutations.run wraps any such move in a mutex. settle sets targetValue before
 * animating and currentValue after, so the two differ while it runs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The pieces ValueMonitorCoroutine's three bodies run on: a value dragged between anchors (mode 0),
// an animatable driven to a target (mode 1) and a motion stepped once a frame (mode 2).

/** A value an anchored drag rests at: one of its anchors' keys (a sheet's Hidden or Expanded, for one). */
typealias DragValue = Any

/**
 * A value dragged between anchors: the value it rests at, the value it is headed for, where the drag
 * is (offset, in pixels), the anchors' positions once they are known (motion: null before the
 * layout measured them) and the lock that one move at a time takes.
 */
class AnchoredDragState(initialValue: Any?) {
    @JvmField
    val currentValue: MutableState<Any?> = SnapshotMutableState.mutableStateOf(initialValue)

    @JvmField
    val targetValue: MutableState<Any?> = SnapshotMutableState.mutableStateOf(initialValue)

    /**
     * NaN until a move writes the offset; settle then falls back to the position of the from
     * anchor.
     */
    @JvmField
    val offset = FloatStateHolder(Float.NaN)

    /** Each anchor's value and its position. */
    @JvmField
    var motion: Map<Any?, Float>? = null

    @JvmField
    val mutex = Mutex()

    /**
     * Ends a drag that let go with velocity: the nearest anchor past where the drag is, in the
     * fling's direction (the one it started from when there is none that way), becomes the target,
     * and the offset animates there under the lock before the value rests at it.
     */
    suspend fun settle(velocity: Float, from: Any?) {
        // Before the anchors are known there is nowhere to settle, so the call does nothing.
        val anchors = motion ?: return
        // The position is the live offset, or else from's anchor; if neither is known the call
        // returns.
        val position = offset.floatValue.takeUnless { it.isNaN() } ?: anchors[from] ?: return
        // With anchors Hidden at 0 and Expanded at 600, a position of 250 and a velocity of -1200,
        // only Hidden lies below, so it becomes the target; at +1200 the target is Expanded. A
        // velocity of exactly 0 looks below, as a negative one does.
        val target = anchors.entries
            .filter { if (velocity > 0f) it.value > position else it.value < position }
            .minByOrNull { abs(it.value - position) }?.key ?: from
        // A target without an anchor, such as a from absent from the map, ends the call with no
        // move.
        val end = anchors[target] ?: return
        targetValue.value = target
        // The lock covers only the animation, so a waiting settle has already set its targetValue
        // before it gets here.
        mutex.withLock {
            suspendAnimate(position, end, velocity)
        }
        // Reached only once the animation returns; a cancelled animation throws first and leaves
        // currentValue unchanged.
        currentValue.value = target
    }

    /** The offset springs from start to end, from the fling's velocity. */
    private suspend fun suspendAnimate(start: Float, end: Float, velocity: Float) {
        // The last lambda copies the animatable's current value into offset, so the offset follows
        // the spring as it moves.
        AnimationUtils.animatable(start).animateTo(end, AnimationUtils.spring(0f, 0f, null, 7), velocity,
            { animatable: Any? -> offset.floatValue = (animatable as Animatable).getValue() as Float; Unit })
    }
}

/** Moves an anchored drag to target at once, with no animation: the offset jumps to the target's anchor (kind 1). */
class SnapTask(
    private val state: AnchoredDragState,
    private val target: Any?,
    private val anchors: Map<Any?, Float>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // A target without an anchor still becomes both target and current, but the offset stays
        // where it was.
        val position = anchors[target]
        if (position != null) {
            state.offset.floatValue = position
        }
        state.targetValue.value = target
        state.currentValue.value = target
        return Unit
    }
}

/** Runs a move under a state's lock, so that it cannot interleave with another. */
object Mutations {
    /**
     * Runs the block with a null receiver while holding the mutex, and withLock releases the lock
     * even if the block throws.
     */
    suspend fun run(mutex: Mutex, block: SuspendBody): Any? = mutex.withLock { block.run(null) }
}

/** The timing animations run with: the context's duration scale (DurationScale). */
object FrameTiming {
    fun durationScale(context: CoroutineContext): Float = DurationScale.of(context)
}
