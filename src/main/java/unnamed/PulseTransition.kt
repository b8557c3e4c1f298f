/*
 * Pairs an animation with a repeat count and keeps the animated float in a snapshot state. A
 * suspend body then plays the animation into that state, iterations times in a row.
 */
package unnamed

/**
 * A repeating animation as a card's status dot pulses with it (PreviewCardContent 1): the
 * transition a composable remembers (AppUiUtils.rememberTransition), the spec that repeats an
 * animation a number of times (AnimationUtils.repeatable), and the float it drives, read through
 * valueState (AppUiUtils.animateFloat).
 */
class PulseTransition(@JvmField val label: Int)

/** An animation run iterations times over, each time from its start value again. */
class RepeatableSpec(@JvmField val animation: AnimationSpec, @JvmField val iterations: Int)

/** The float a transition animates, as a state that recomposes its readers. */
class FloatAnimationState(initialValue: Float) {
    @JvmField
    val valueState: MutableState<Any?> = SnapshotMutableState.mutableStateOf<Any?>(initialValue)
}

/** Runs the spec's animation from one value to the other, iterations times, each frame's value into the state. */
class PulseRun(
    private val state: FloatAnimationState,
    private val from: Float,
    private val to: Float,
    private val spec: RepeatableSpec,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // Each round makes a new animatable at from, so every repeat restarts there rather than
        // going back from to. With iterations 3 it plays from to to three times, and with 0
        // valueState keeps its initial value.
        repeat(spec.iterations) {
            val animatable = AnimationUtils.animatable(from)
            // Every frame's value is written into valueState, so whatever reads the state sees the
            // float change frame by frame.
            val frame = FrameValueBlock { value, _ -> state.valueState.value = value; Unit }
            animatable.animateTo(to, spec.animation, 0.0f, frame)
        }
        return Unit
    }
}
