/*
 * Runs the blink as a single coroutine job at a time, which snapToVisibleAndAnimate starts and
 * keeps in blinkJob until the next call replaces it.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A text field cursor's blink (SettingsContentLambda's default kind keeps one per blink setting):
 * alpha is how opaque the cursor is drawn, 1 shown and 0 hidden; the cursor's draw reads it, so the
 * field redraws as it changes. Each edit or cursor move shows the cursor at once and starts the
 * blink over (half a second shown, half a second hidden); with blinking off the cursor stays shown.
 */
class CursorBlinker(@JvmField val animate: Boolean) {
    @JvmField
    val alpha: SnapshotMutableState<Float> = ComposeUtils.mutableState(0f)

    /** The blink running now; a new start ends it. */
    private var blinkJob: Job? = null

    suspend fun snapToVisibleAndAnimate() {
        coroutineScope {
            val previous = blinkJob
            // The job is a child of this call's coroutineScope, so the call suspends until the job
            // ends. With animate the job ends only when it is cancelled, either by the next call
            // or by cancellation of the caller.
            blinkJob = launch {
                alpha.value = 1f
                if (animate) {
                    while (true) {
                        delay(500)
                        alpha.value = 0f
                        delay(500)
                        alpha.value = 1f
                    }
                }
            }
            // Cancelling the previous job lets the call that started it return; from then on, only
            // the new job drives alpha.
            previous?.cancel()
        }
    }
}
