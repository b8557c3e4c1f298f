package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// A transition that can be sought and animated between two states, as AnimateToValueCoroutine moves
// it to a new target: the state (SeekableState), its playhead (AnimatableValue) and its clock.

/**
 * Whether the transition is on screen: while it is, its animation runs in a loop of its own as the
 * frames come (CoroutineStateMachine 13 runs SeekableState.refresh); while not, the one who waits
 * for the animation runs it.
 */
class TransitionClock {
    @JvmField
    var active = false

    fun isActive(): Boolean = active
}

/**
 * A transition between two states that can be sought: fraction runs from 0 at currentState to 1 at
 * targetState. An animation to the target (pending) moves the fraction to 1 on the frames, from the
 * velocity it was given; when it ends, finish makes the target the current state.
 */
class SeekableState(initialState: Any?) : Refresher {
    @JvmField
    val currentState: MutableState<Any?> = SnapshotMutableState.mutableStateOf(initialState)

    @JvmField
    val targetState: MutableState<Any?> = SnapshotMutableState.mutableStateOf(initialState)

    @JvmField
    val fraction = FloatStateHolder(0f)

    @JvmField
    val frameClock = TransitionClock()

    /** The animation of the fraction to 1 that runs now; null when none does. */
    @JvmField
    var pending: TargetBasedAnimation? = null

    /** The frame time the running animation took its first frame at; Long.MIN_VALUE before it has one. */
    @JvmField
    var startTime = Long.MIN_VALUE

    /** Completed when the animation loop that runs on its own (refresh) ends; null while none runs. */
    private var loop: CompletableDeferred<Unit>? = null

    /** A new target stops the running animation where it is: the fraction stays, and goes on from there. */
    fun interrupt() {
        pending = null
        startTime = Long.MIN_VALUE
    }

    /** The animation of the fraction from where it is to 1, starting with velocity (fraction per second). */
    fun applyVelocity(velocity: Float) {
        val converter = AnimationUtils.floatConverter
        val spec = AnimationUtils.spring(0f, 0f, null, 7).convert(converter)
        pending = TargetBasedAnimation(spec, converter, fraction.floatValue, 1f,
            converter.toVector.invoke(velocity) as FloatSequence)
        startTime = Long.MIN_VALUE
    }

    /** The loop of its own: runs the animation on the frames until it ends. */
    override fun refresh(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        val done = CompletableDeferred<Unit>()
        loop = done
        try {
            runAnimations()
        } finally {
            done.complete(Unit)
            if (loop === done) loop = null
        }
        Unit
    }

    /** Waits until the animation has ended: for the loop that runs it, or running it here when none does. */
    suspend fun awaitCompletion() {
        val running = loop
        if (running != null) running.await() else runAnimations()
    }

    /** The transition has arrived: the target is the current state, with no fraction left to go. */
    fun finish() {
        currentState.value = targetState.value
        fraction.floatValue = 0f
        pending = null
        startTime = Long.MIN_VALUE
    }

    private suspend fun runAnimations() {
        while (true) {
            val animation = pending ?: return
            val frameTime = FrameClock.of(coroutineContext).withFrameNanos { frameTimeNanos: Any? -> frameTimeNanos } as Long
            // Another target took over while this frame was awaited: go on with its animation.
            if (pending !== animation) continue
            if (startTime == Long.MIN_VALUE) startTime = frameTime
            val playTime = frameTime - startTime
            fraction.floatValue = animation.getValueFromNanos(playTime) as Float
            if (animation.isFinishedFromNanos(playTime)) {
                pending = null
            }
        }
    }
}

/**
 * The transition's playhead (its animations, under the seekable state): the state they head for,
 * their play time, and the velocity they start with.
 */
class AnimatableValue(initialState: Any?) {
    @JvmField
    val target: MutableState<Any?> = SnapshotMutableState.mutableStateOf(initialState)

    @JvmField
    var playTimeNanos = 0L

    @JvmField
    var startVelocity = 0f

    fun setTarget(value: Any?) {
        target.value = value
    }

    fun setTime(nanos: Long) {
        playTimeNanos = nanos
    }

    fun setVelocity(velocity: Float) {
        startVelocity = velocity
    }
}

/**
 * launch with its defaults, as the compiled code calls it: defaults bit 1 leaves out the context,
 * bit 2 the start; block is a suspend lambda of the scope.
 */
@Suppress("UNCHECKED_CAST")
fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: (Any?, Any?) -> Any?, defaults: Int): Job =
    scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit,
    )
