/*
 * run loops forever, waiting on a snapshot flow of the target until the shown heading and the goal
 * disagree, then stepping current once per frame until they settle, then waiting again. current is
 * both read and written here, so a change from elsewhere becomes the next frame's starting point.
 * Nothing runs when disabled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Moves the shown heading towards the target frame by frame and idles while
// both agree to within 0.05 degrees (or are both missing).
class HeadingSettler(
    private val disabled: Boolean,
    private val current: MutableState<Double?>,
    private val target: AnimationStateHolder<() -> Double?>,
    private val speed: Float,
) {
    suspend fun run(scope: CoroutineScope) {
        if (disabled) return
        var lastFrameNanos = 0L
        while (true) {
            SnapshotFlows.snapshotFlow { target.value() }.first { goal ->
                val heading = current.value
                if (goal == null) {
                    heading != null
                } else {
                    heading == null || !(abs((goal - heading + 540.0) % 360.0 - 180.0) < 0.05)
                }
            }
            // The reset makes the first frame after a wait move by zero instead of by the whole
            // time spent idle.
            lastFrameNanos = 0L
            while (true) {
                val heading = current.value
                val goal = target.value()
                val settled = if (goal == null) {
                    heading == null
                } else {
                    heading != null && abs((goal - heading + 540.0) % 360.0 - 180.0) < 0.05
                }
                if (settled) break
                FrameClock.of(coroutineContext).withFrameNanos { frameNanos: Long ->
                    val frameGoal = target.value()
                    val frameHeading = current.value
                    val elapsed = if (lastFrameNanos == 0L) 0L else frameNanos - lastFrameNanos
                    lastFrameNanos = frameNanos
                    current.value = if (frameGoal == null || frameHeading == null) {
                        frameGoal
                    } else {
                        val delta = (frameGoal - frameHeading + 540.0) % 360.0 - 180.0
                        // Moves the fraction elapsed seconds × speed of the shortest signed turn,
                        // capped at the whole turn: for goal 10 and heading 350 the delta is 20,
                        // and 0.1 s at speed 2 moves 4 degrees to 354.
                        val step = minOf(1.0, elapsed / 1_000_000_000.0 * speed)
                        ((frameHeading + delta * step) % 360.0 + 360.0) % 360.0
                    }
                }
            }
        }
    }
}
