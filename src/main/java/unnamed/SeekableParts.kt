/*
 * Drives a seekable transition's fraction from 0 at currentState toward 1 at targetState, one
 * frame at a time. animateFrames advances either a pending TargetBasedAnimation set up by
 * applyVelocity or, when none is pending, a SeekingAnimation moved on by the time between frames.
 * Work for callers that hand a continuation goes through callSuspending. Composition waits share a
 * single continuation slot that the composedTarget setter resumes. refresh runs the frame loop on
 * its own and publishes its end through a deferred, which awaitCompletion waits on; when no loop
 * is running, awaitCompletion drives the frames itself, and finish then makes the target the
 * current state.
 */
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
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.resume

// A transition that can be sought and animated between two states, as AnimateToValueCoroutine moves
// it to a new target: the state (SeekableState), its playhead (AnimatableValue) and its clock.

/**
 * Whether the transition is on screen: while it is, its animation runs in a loop of its own as the
 * frames come (CoroutineStateMachine 13 runs SeekableState.refresh); while not, the one who waits
 * for the animation runs it.
 */
class TransitionClock {
    /**
     * Starts false, and nothing in this class changes it, so whoever holds the clock sets it.
     */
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
    /**
     * Both states start at initialState, so a new SeekableState rests at fraction 0 with nothing
     * pending.
     */
    @JvmField
    val currentState: MutableState<Any?> = SnapshotMutableState.mutableStateOf(initialState)

    /**
     * waitForComposition compares composedTarget against this value, and finish copies it into
     * currentState.
     */
    @JvmField
    val targetState: MutableState<Any?> = SnapshotMutableState.mutableStateOf(initialState)

    /**
     * Written each frame by animateFrames and seek, reset to 0 by finish, and read by
     * applyVelocity as the new animation's starting value.
     */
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

    /** Held while animateTo (SuspendTask 16) reads the composed target, as the composition hands it over. */
    @JvmField
    val mutex = Mutex()

    /** The seek of the fraction to 1 that animateTo (SuspendTask 16) runs; null when none runs. */
    @JvmField
    var seekingAnimation: SeekingAnimation? = null

    /** The frame time of the last frame an animation of this state ran on; Long.MIN_VALUE before the first. */
    @JvmField
    var lastFrameNanos = Long.MIN_VALUE

    /** Takes the first frame's time, when no frame has run yet. */
    @JvmField
    val firstFrameCallback: (Any?) -> Unit = { frameTimeNanos -> lastFrameNanos = frameTimeNanos as Long }

    /** How long the whole transition from the current state to the target plays, in nanoseconds. */
    @JvmField
    var totalDurationNanos = DEFAULT_DURATION_NANOS

    /** The one waiting for the transition to compose with its target (waitForComposition); null when none waits. */
    private var compositionWaiter: Continuation<Unit>? = null

    /** The target the transition was last composed with; a new one lets waitForComposition go on. */
    var composedTarget: Any? = initialState
        set(value) {
            // The value is stored before the waiter is resumed, so the resumed code already reads
            // the new target.
            field = value
            // The slot is cleared before resuming. A waiter that suspends again at once can
            // register a new continuation without it being wiped, and no continuation is resumed
            // twice.
            val waiting = compositionWaiter
            compositionWaiter = null
            // Any assignment resumes the waiter, even one that does not match what it waits for,
            // because neither waiting method checks again after resuming.
            waiting?.resume(Unit)
        }

    /** A new target stops the running animation where it is: the fraction stays, and goes on from there. */
    fun interrupt() {
        // Dropping both drivers ends animateFrames on its next pass. lastFrameNanos is kept, so a
        // later seek measures time from the last frame seen.
        pending = null
        seekingAnimation = null
        // Reset so that the next animation takes its start from its own first frame rather than
        // the interrupted one's.
        startTime = Long.MIN_VALUE
    }

    /** Waits for the next frame and takes its time, for a caller that hands its continuation. */
    fun awaitNextFrame(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        // The callback writes the frame time into lastFrameNanos. The first seek frame after this
        // call then already has a previous frame to measure elapsed time from.
        FrameClock.of(coroutineContext).withFrameNanos(firstFrameCallback)
        Unit
    }

    /** Waits until the transition has composed with the target it heads for. */
    fun waitForComposition(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        // Compared by equals. When the composition already shows the target, the method returns at
        // once. Otherwise it takes the single waiter slot, and a second waiter overwrites the
        // first, which the setter then no longer resumes.
        if (composedTarget != targetState.value) {
            suspendCancellableCoroutine<Unit> { waiter -> compositionWaiter = waiter }
        }
        Unit
    }

    /** Runs the animations on the frames until they end, for a caller that hands its continuation. */
    fun runAnimations(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        animateFrames()
        Unit
    }

    /** After the end: waits until the composition shows the state the transition has arrived at. */
    fun awaitEnd(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        // After finish, currentState holds the old target, so this waits until the composition
        // reports that state.
        if (composedTarget != currentState.value) {
            suspendCancellableCoroutine<Unit> { waiter -> compositionWaiter = waiter }
        }
        Unit
    }

    /** The animation of the fraction from where it is to 1, starting with velocity (fraction per second). */
    fun applyVelocity(velocity: Float) {
        // Works in a one-dimensional float vector space: the converter turns the velocity into the
        // vector the animation starts with.
        val converter = AnimationUtils.floatConverter
        val spec = AnimationUtils.spring(0f, 0f, null, 7).convert(converter)
        // Starts from the current fraction rather than 0, so an interrupted transition continues
        // from where it stopped. The target is always 1.
        pending = TargetBasedAnimation(spec, converter, fraction.floatValue, 1f,
            converter.toVector.invoke(velocity) as FloatSequence)
        // MIN_VALUE makes animateFrames take the next frame's time as this animation's start.
        startTime = Long.MIN_VALUE
        // The transition now plays for as long as this animation takes.
        totalDurationNanos = pending!!.durationNanos
    }

    /** The loop of its own: runs the animation on the frames until it ends. */
    override fun refresh(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        // Each run makes a fresh deferred, and awaitCompletion picks up whichever one is in loop
        // at the time.
        val done = CompletableDeferred<Unit>()
        loop = done
        try {
            animateFrames()
        } finally {
            // Completed in finally, so anyone waiting in awaitCompletion is released even when the
            // loop is cancelled or throws.
            done.complete(Unit)
            // Cleared only when no later refresh has replaced it, so a newer loop's deferred is
            // not lost.
            if (loop === done) loop = null
        }
        Unit
    }

    /** Waits until the animation has ended: for the loop that runs it, or running it here when none does. */
    suspend fun awaitCompletion() {
        // loop is read once. With no refresh running, the caller drives animateFrames itself,
        // which returns at once when nothing is pending or seeking.
        val running = loop
        if (running != null) running.await() else animateFrames()
    }

    /** The transition has arrived: the target is the current state, with no fraction left to go. */
    fun finish() {
        // Only the pending animation is dropped here; seekingAnimation and lastFrameNanos keep
        // their values.
        currentState.value = targetState.value
        fraction.floatValue = 0f
        pending = null
        startTime = Long.MIN_VALUE
    }

    /**
     * A pending animation takes precedence over a seek, which advances only on frames where
     * pending is null. The loop ends on the first pass that finds neither.
     */
    private suspend fun animateFrames() {
        while (true) {
            val animation = pending
            val seeking = seekingAnimation
            if (animation == null && seeking == null) return
            // lastFrameNanos is updated on every frame, including frames spent on the pending
            // animation, so a seek that follows never counts those frames as its own time.
            val frameTime = FrameClock.of(coroutineContext).withFrameNanos { frameTimeNanos: Any? -> frameTimeNanos } as Long
            val previousFrame = lastFrameNanos
            lastFrameNanos = frameTime
            // Each branch checks identity again after the frame wait. If a driver was replaced
            // meanwhile, this frame is skipped and the next pass reads the new one.
            if (animation != null) {
                // Another target took over while this frame was awaited: go on with its animation.
                if (pending !== animation) continue
                // For example, a first frame at 1_000_000_000 ns becomes startTime, and a frame at
                // 1_016_000_000 then gives a playTime of 16_000_000 ns.
                if (startTime == Long.MIN_VALUE) startTime = frameTime
                val playTime = frameTime - startTime
                fraction.floatValue = animation.getValueFromNanos(playTime) as Float
                if (animation.isFinishedFromNanos(playTime)) {
                    // The fraction keeps the last value written. Calling finish to commit the
                    // target is left to whoever awaited the animation.
                    pending = null
                }
            } else if (seeking != null && seekingAnimation === seeking) {
                // The first frame after lastFrameNanos was MIN_VALUE adds nothing. Frames at 100
                // ms and then 116 ms add 16 ms of progress.
                if (previousFrame != Long.MIN_VALUE) seeking.progressNanos += frameTime - previousFrame
                seek(seeking)
            }
        }
    }

    /**
     * One frame of a seek: with a spec, the spec's value at the progress; without, the fraction
     * goes on evenly from where the seek started to 1 in specDurationNanos.
     */
    private fun seek(seeking: SeekingAnimation) {
        val spec = seeking.animationSpec
        val ended: Boolean
        if (spec != null) {
            // With a spec, the end is judged by time alone, and the last value is set to exactly 1
            // rather than whatever the spec gives at that moment.
            ended = seeking.progressNanos >= seeking.specDurationNanos
            // A missing initialVelocity falls back to DEFAULT_VELOCITY. Only element 0 of the
            // spec's vector is used.
            seeking.value = if (ended) 1f
            else spec.getValueAt(seeking.progressNanos, seeking.start, TARGET_VECTOR, seeking.initialVelocity ?: DEFAULT_VELOCITY).get(0)
        } else {
            // A zero or negative duration jumps straight to 1 and avoids dividing by zero.
            val progress = if (seeking.specDurationNanos <= 0L) 1f
            else minOf(1f, seeking.progressNanos.toFloat() / seeking.specDurationNanos)
            ended = progress >= 1f
            val start = seeking.start.get(0)
            // Linear from the start to 1. For example, start 0.4 at progress 0.5 gives 0.4 + 0.6 ×
            // 0.5 = 0.7.
            seeking.value = start + (1f - start) * progress
        }
        fraction.floatValue = seeking.value
        if (ended) {
            // isComplete is set before the slot is cleared, so a holder of this SeekingAnimation
            // can see that it ended. Clearing the slot ends the loop when nothing is pending.
            seeking.isComplete = true
            seekingAnimation = null
        }
    }

    /**
     * The two vectors are shared by every seek's getValueAt call, and nothing here writes to them.
     */
    companion object {
        /** The velocity a seek starts with when none is known: standing still. */
        @JvmField
        val DEFAULT_VELOCITY = AnimationVector1D(0f)

        /** Where a seek heads: the fraction 1. */
        @JvmField
        val TARGET_VECTOR = AnimationVector1D(1f)

        /** The duration a transition plays for until its animations say otherwise: 300 ms, the animations' default. */
        const val DEFAULT_DURATION_NANOS = 300_000_000L
    }
}

/**
 * A seek of the transition's fraction to 1 under way (Compose's SeekingAnimationState): where it
 * started (start), how far it has gone (progressNanos of specDurationNanos), the value it has reached.
 */
class SeekingAnimation {
    /** The spec the seek follows; null: it goes on evenly. */
    @JvmField
    var animationSpec: TimingSpec? = null

    /**
     * Only element 0 is read: the fraction the seek began at.
     */
    @JvmField
    val start = AnimationVector1D(0f)

    /**
     * Null makes seek fall back to DEFAULT_VELOCITY.
     */
    @JvmField
    var initialVelocity: AnimationVector1D? = null

    /**
     * Grows by the time between frames in animateFrames and is compared against specDurationNanos.
     */
    @JvmField
    var progressNanos = 0L

    /** The transition's whole duration when the seek began; Long.MIN_VALUE when not known. */
    @JvmField
    var durationNanos = Long.MIN_VALUE

    /** How long this seek plays, from its start to 1. */
    @JvmField
    var specDurationNanos = 0L

    /**
     * Set only by seek when the seek ends; nothing here sets it back to false.
     */
    @JvmField
    var isComplete = false

    /**
     * The last value seek computed, which is also copied into the state's fraction.
     */
    @JvmField
    var value = 0f
}

/**
 * The transition's playhead (its animations, under the seekable state): the state they head for,
 * their play time, and the velocity they start with.
 */
class AnimatableValue(initialState: Any?) {
    /**
     * Backed by snapshot state, so readers of target see setTarget's writes as state changes.
     */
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

    /** The transition has arrived: the playhead rests at the start, with no velocity. */
    fun onTransitionEnd() {
        playTimeNanos = 0L
        startVelocity = 0f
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
