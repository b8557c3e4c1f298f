/*
 * Suspends the caller until a timer may be marked running again, with all of its state held in the
 * passed MutableValue holders. A non-null duration stops the timer: it records the stop time if
 * the timer was running, stores the duration, and clears the press time and the slow-down flag. A
 * null duration, while the timer is stopped, waits for delays computed by FloatMath.computeDelay
 * and then sets isRunning.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.debounceTimer(
    duration: Double?,
    isSlowDown: Boolean,
    tag: TextFormatter,
    isRunning: MutableValue<Boolean>,
    lastTime: MutableValue<Long?>,
    pendingDuration: MutableValue<Double?>,
    buttonPressTime: MutableValue<Long?>,
    pointTimes: MutableValue<Boolean>,
    duplicateCount: MutableValue<ManualHeadingCalibration?>
) {
    if (duration != null) {
        if (isRunning.value) {
            lastTime.value = SystemClock.elapsedRealtime()
        }
        pendingDuration.value = duration
        isRunning.value = false
        buttonPressTime.value = null
        pointTimes.value = false
    } else {
        if (!isRunning.value) {
            // The first null-duration call stamps buttonPressTime, and later calls reuse it.
            // Elapsed time is therefore measured from that first call until a duration resets it.
            val currentTime = if (buttonPressTime.value == null) {
                SystemClock.elapsedRealtime().also { buttonPressTime.value = it }
            } else {
                buttonPressTime.value!!
            }

            // With no recorded stop time, sourceTime equals currentTime, so targetTime is 0.
            val sourceTime = lastTime.value ?: currentTime
            val targetTime = currentTime - sourceTime

            // Because pointTimes is set at the end of this branch, the slow-down wait and warning
            // run only once per reset.
            if (isSlowDown && !pointTimes.value) {
                delay(
                    FloatMath.computeDelay(
                        SystemClock.elapsedRealtime() - currentTime,
                        targetTime,
                        false
                    )
                )

                val timeSinceStart = SystemClock.elapsedRealtime() - currentTime
                val isOverdue = FloatMath.computeDelay(timeSinceStart, targetTime, true) > 0L

                if (duplicateCount.value == null && isOverdue) {
                    Logger.log(tag.timeoutWarning(), Severity.WARNING, 4)
                }

                pointTimes.value = true
            }

            val delayTime = FloatMath.computeDelay(
                SystemClock.elapsedRealtime() - currentTime,
                targetTime,
                isSlowDown
            )

            delay(delayTime)

            isRunning.value = true
        }
    }
}
