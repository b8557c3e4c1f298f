/*
 * Carries a scrollable axis's deltas and velocities through the nested-scroll chain and runs its
 * fling decay. A drag goes through AxisScrollCallback to the axis's dispatch. A fling goes through
 * VelocityBlock, which asks the parents before and after the axis's own fling; the fling's
 * animation then scrolls pixel by pixel through SmoothingCallback. runAnimation drives a
 * DecayMotion on the frame clock and writes each frame into an AnimationState.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// The classes a scrollable axis (MapAxisState) makes and hands on: its scroll scopes, its fling
// blocks, the nested-scroll nodes it asks first and last, and the fling's decay animation.

/** The scope a scroll block of a scrollable axis runs in (Compose's NestedScrollScope). */
interface ScrollStepScope {
    /** Scrolls by the packed offset from the source, the nested-scroll parents asked too; gives what was used. */
    fun scrollBy(offset: Long, source: Int): Long
}

/** A scrollable axis's nested-scroll scope: a delta goes through the parents and the axis's scope. */
class AxisScrollCallback(state: MapAxisState) : SmoothingInput(state), ScrollStepScope {
    /**
     * Hands the packed offset and its source to the axis's dispatch together with the axis's
     * dragState; the result is the part of the offset that was used.
     */
    override fun scrollBy(offset: Long, source: Int): Long = axis.dispatchNestedScroll(axis.dragState, offset, source)
}

/**
 * The scope a fling's animation scrolls through (kind 1): pixels along the axis, turned the axis's
 * way, go through the nested-scroll scope as a fling's (source 2); gives the pixels used.
 */
class SmoothingCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val state: MapAxisState,
    private val scope: ScrollStepScope,
) : ScrollConsumer {
    /**
     * Read from the inside out: the pixels are packed onto the axis, turned by its direction and
     * scrolled as fling source 2; the used share is then unpacked and turned back.
     */
    override fun scrollBy(pixels: Float): Float =
        state.applyDirectionToFloat(
            state.unpackComponent(scope.scrollBy(state.applyDirectionToVector(state.packComponent(pixels)), 2))
        )
}

/**
 * Kind 21: scrolls the axis by a packed delta through its current scope, from the source of its
 * latest scroll (what an overscroll effect hands a scroll on to).
 */
class SwitchLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val owner: Any?) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? {
        val state = owner as MapAxisState
        // The source passed on is the axis's pendingCount, so the handed-on delta keeps the source
        // of the scroll it belongs to.
        return state.dispatchNestedScroll(state.dragState, delta as Long, state.pendingCount)
    }
}

/** The fling a scrollable axis runs in its scroll scope, with the velocity it is handed (smoothingCoroutine). */
class SmoothingCoroutine(
    private val state: MapAxisState,
    private val old: Ref.LongRef,
    private val duration: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        (receiver as ScrollStepScope).smoothingCoroutine(state, old, duration)
        return Unit
    }
}

/**
 * A fling's velocity handed on by a scrollable axis: the nested-scroll parents take their share
 * before and after, the axis flings the rest; gives the velocity used.
 */
class VelocityBlock(
    private val state: MapAxisState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : SuspendBody() {
    @JvmField
    var velocity: Long = 0L

    override suspend fun run(receiver: Any?): Any? {
        // The velocity is stored in the field first, so that runBlock, which takes only Unit, can
        // read it.
        velocity = (receiver as Velocity).packed
        return runBlock(Unit)
    }

    suspend fun runBlock(@Suppress("UNUSED_PARAMETER") unit: Unit): AxisMath {
        val parent = (state.layoutHost.node as ScrollNode?)?.parentNode()
        // With no node, or no node above it, both parent shares are 0 and the axis alone takes the
        // velocity.
        val preConsumed = parent?.dispatchPreFling(velocity) ?: 0L
        val available = Meters.minus(velocity, preConsumed)
        val left = state.dispatchScrollAsync(available).packed
        val postConsumed = parent?.dispatchPostFling(Meters.minus(available, left), left) ?: 0L
        // Example on one axis: velocity 1000, and the parents pre-take 200. The axis leaves 300 of
        // the 800, and the parents post-take 100 of that. The result is 1000 − (300 − 100) = 800
        // used in all.
        return AxisMath(Meters.minus(velocity, Meters.minus(left, postConsumed)))
    }
}

/** Hands a scrollable's deltas to the nested-scroll nodes above it: node is the scrollable's own node. */
class NestedScrollDispatcher {
    @JvmField
    var node: Any? = null
}

/**
 * A nested-scroll node: its connection and the node above it. Before a scroll the outermost node is
 * asked first; after it, the innermost first, each seeing what the ones before it left.
 */
class ScrollNode(@JvmField val connection: TimelineSource, @JvmField var parent: ScrollNode?) {
    fun parentNode(): ScrollNode? = parent

    fun dispatchPreScroll(source: Int, available: Long): Long {
        // Recursing before asking its own connection puts the outermost node first. Example: 100
        // is available and the parents take 30; this connection then sees 70 and takes 20, so 50
        // is returned.
        val byParent = parent?.dispatchPreScroll(source, available) ?: 0L
        return Meters.plus(byParent, connection.zeroValue(source, Meters.minus(available, byParent)))
    }

    fun dispatchPostScroll(source: Int, consumed: Long, available: Long): Long {
        // After a scroll the order flips: this connection answers first, and the parent then sees
        // consumed grown, and available shrunk, by that share.
        val own = connection.evaluate(source, consumed, available)
        val byParent = parent?.dispatchPostScroll(source, Meters.plus(consumed, own), Meters.minus(available, own)) ?: 0L
        return Meters.plus(own, byParent)
    }

    suspend fun dispatchPreFling(available: Long): Long {
        val byParent = parent?.dispatchPreFling(available) ?: 0L
        // Flings follow the pre-scroll order: the parents first, then this connection with what
        // they left.
        val own = connection.emptyResult(Meters.minus(available, byParent))
        return Meters.plus(byParent, (own as Velocity).packed)
    }

    suspend fun dispatchPostFling(consumed: Long, available: Long): Long {
        // As in post-scroll, this node takes its share before the parent sees the rest.
        val own = (connection.computeAsync(consumed, available) as Velocity).packed
        val byParent = parent?.dispatchPostFling(Meters.plus(consumed, own), Meters.minus(available, own)) ?: 0L
        return Meters.plus(own, byParent)
    }
}

/**
 * Two small shared helpers: requireHostView gives back what requireOwner returns as the view, and
 * runWithContext calls withContext directly, so block runs in the given context and its result
 * comes back to the caller.
 */
object SharedHelpers {
    /** The view a node is laid out in; the node must be attached. */
    @JvmStatic
    fun requireHostView(node: LayoutNode): android.view.View = node.requireOwner()

    /** Runs block in context and returns its result (withContext), as the cached list load calls it. */
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.withContext(context, block)
}

/** How a scrollable flings (Compose's default fling behaviour): the decay it follows, run in context. */
class ScrollHandle(@JvmField val decay: FloatDecaySpec, @JvmField val context: CoroutineContext)

/** A decay for floats: where a value thrown at a velocity is, and how fast, after a play time. */
interface FloatDecaySpec {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float

    fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long
}

/** A float decaying from its start value and velocity by the spec, until the spec's duration ends. */
class DecayMotion(
    private val decay: FloatDecaySpec,
    @JvmField val typeConverter: ValueTypeConverter,
    initialValue: Any?,
    initialVelocityVector: FloatSequence,
) {
    private val initialValue = (initialValue as Number).toFloat()
    /**
     * Only the first component of the velocity vector is read, since the decay works on one float.
     */
    private val initialVelocity = initialVelocityVector.get(0)

    @JvmField
    val durationNanos = decay.getDurationNanos(this.initialValue, initialVelocity)

    fun getValueFromNanos(playTimeNanos: Long): Float = decay.getValueFromNanos(playTimeNanos, initialValue, initialVelocity)

    fun getVelocityVectorFromNanos(playTimeNanos: Long): FloatSequence =
        typeConverter.toVector.invoke(decay.getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity)) as FloatSequence

    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}

/** A float animation's state that starts at 0 moving at the velocity (the defaults mask leaves the rest at their defaults). */
fun motionStateOf(initialVelocity: Float, @Suppress("UNUSED_PARAMETER") defaultsMask: Int): AnimationState {
    val converter = AnimationUtils.floatConverter
    // Only the velocity comes from the caller: the value always starts at 0 and both times start
    // at Long.MIN_VALUE.
    return AnimationState(converter, 0f, converter.toVector.invoke(initialVelocity) as FloatSequence, Long.MIN_VALUE, Long.MIN_VALUE, false)
}

/** The names the fling code reads an animation state's velocity and converter under. */
val AnimationState.velocityVector: FloatSequence
    get() = velocity

val AnimationState.converter: ValueTypeConverter
    get() = typeConverter

/**
 * Runs the decay on the context's frame clock, from startTimeNanos or (Long.MIN_VALUE) from the
 * first frame: each frame moves the state and hands the frame to block, until the decay ends or the
 * block cancels it.
 */
suspend fun runAnimation(state: AnimationState, animation: DecayMotion, startTimeNanos: Long, block: Transform) {
    val clock = FrameClock.of(coroutineContext)
    var scope: AnimationScope? = null
    try {
        // The loop runs one frame at a time, until the first frame has made the scope and a later
        // frame has cleared isRunning.
        while (scope == null || scope.isRunning) {
            clock.withFrameNanos { frameTime ->
                val frameTimeNanos = frameTime as Long
                // The first frame builds the scope. Its value and velocity are the decay's at play
                // time 0, and its target is the decay's value at the full duration. Its start is
                // this frame when startTimeNanos is Long.MIN_VALUE, so the first play time is then
                // 0.
                val current = scope ?: AnimationScope(
                    animation.getValueFromNanos(0L),
                    animation.typeConverter,
                    animation.getVelocityVectorFromNanos(0L),
                    frameTimeNanos,
                    animation.getValueFromNanos(animation.durationNanos),
                    if (startTimeNanos == Long.MIN_VALUE) frameTimeNanos else startTimeNanos,
                ).also { scope = it }
                // Example: a run started at 1 000 000 ns and a frame at 17 000 000 ns play the
                // decay at 16 000 000 ns.
                val playTimeNanos = frameTimeNanos - current.startTimeNanos
                current.lastFrameTimeNanos = frameTimeNanos
                current.valueState.setValue(animation.getValueFromNanos(playTimeNanos))
                current.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
                if (animation.isFinishedFromNanos(playTimeNanos)) {
                    current.finishedTimeNanos = frameTimeNanos
                    current.isRunning = false
                }
                AnimationScope.updateState(current, state)
                block.transform(current)
            }
        }
    } catch (cancelled: CancellationException) {
        // On cancellation, both the scope (if a frame made one) and the caller's state are marked
        // stopped before the exception is thrown again, so the coroutine still ends cancelled.
        scope?.isRunning = false
        state.isRunning = false
        throw cancelled
    }
}

/** The fling's decay run in a coroutine scope (RotationAnimator): gives the velocity left. */
suspend fun CoroutineScope.rotationAnimator(angle: Float, config: ScrollHandle, spec: SmoothingCallback): Float =
    RotationAnimator(angle, config, spec).invoke(this)
