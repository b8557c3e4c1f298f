package unnamed

import kotlinx.coroutines.CoroutineScope
// The controller here is the seekable transition's state (src/main's AnimationController is a
// layout animation's).
import unnamed.SeekableState as AnimationController

/**
 * Moves an animatable value towards a new target and waits for the controller to finish.
 */
class AnimateToValueCoroutine(
    private val newValue: Any?,
    private val oldValue: Any?,
    private val controller: AnimationController,
    private val animatable: AnimatableValue,
    private val velocity: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A new target cancels the running animation; a repeated target only clears the pending
        // one.
        if (newValue != oldValue) {
            controller.interrupt()
        } else {
            controller.pending = null
            // Returns before velocity is applied or completion is awaited.
            if (controller.currentState.value == newValue) {
                // Already at the requested value.
                return
            }
        }

        if (newValue != oldValue) {
            animatable.setTarget(newValue)
            animatable.setTime(0L)
            controller.targetState.value = newValue
            animatable.setVelocity(velocity)
        }
        // Velocity is applied even when the target is unchanged.
        controller.applyVelocity(velocity)

        if (controller.frameClock.isActive()) {
            // A task is started only while the frame clock is active; otherwise the start time is
            // cleared to the minimum value.
            launchTask(coroutineScope, null, null, CoroutineStateMachine(controller, null, 13), 3)
        } else {
            controller.startTime = Long.MIN_VALUE
        }

        controller.awaitCompletion()
        controller.finish()
    }
}
