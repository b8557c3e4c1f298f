package unnamed

// The stamp of the last update, and the holder that clears the flag, under the names used here.
import java.util.concurrent.atomic.AtomicLong as ClockTimer
import unnamed.StateFlags as Gradient

class AnimationJob(
    private val target: AnimationTarget,
    private val durationMs: Long,
    private val amount: Float,
    private val tracker: ZoomController,
    private val startMs: Long,
    private val scale: Float,
    private val flag: MutableValue<Boolean>,
    private val lastUpdate: ClockTimer,
) {
    suspend fun run() {
        val anim = AnimationUtils.animatable(0f)
        anim.animateTo(
            1f,
            AnimationUtils.tween(500),
            block = ZoomStepBlock(target, startMs, durationMs, scale, amount, tracker),
        )
        // After the 500 ms animation the target, animator and tracker are set to the final values
        // directly, so they end exactly at amount.
        target.setDuration(durationMs)
        target.animator.setValue(amount)
        tracker.mapToValue(amount)
        // The flag is cleared and the update time is stamped only once the animation has
        // completed.
        Gradient.setFlag(flag, false)
        lastUpdate.set(System.currentTimeMillis())
    }
}
