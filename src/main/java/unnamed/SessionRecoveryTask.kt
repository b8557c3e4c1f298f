/*
 * Handles each fix of one recording session: it decides whether an unsettled fix may keep its own
 * kind, writes it through the recorder's repository, and reports failure and recovery. Unsettled
 * fixes depend on a lock in the shared TouchState, earned by ten accurate fixes in a row or by 60
 * s of waiting, and dropped after a gap of more than 60 s between unsettled fixes. fixTracker,
 * shared with the caller, records that a failure notice was posted. failureFlag holds back the fix
 * timestamp, and this collector only clears it, once a write is accepted.
 */
package unnamed

import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class SessionRecoveryTask(
    val sessionState: TouchState,
    val recorder: RecordingSession,
    val sessionId: Long,
    val fixTracker: Ref.BooleanRef,
    val failureFlag: Ref.BooleanRef
): FlowCollector<FixWithTrust> {
    override suspend fun emit(value: FixWithTrust) {

        var accepted: Boolean
        val fix = value.fix
        val inputs = fix.horizontalAccuracyMeters
        val hasFix = value.kind().isSettled()
        val nowMs = recorder.elapsedClock()
        val moving = fix.elapsedRealtimeNanos

        // Cleared on each fix, so the lock timestamp is sent only with the fix whose streak
        // reaches ten.
        sessionState.lockedByStreak = false

        if (!hasFix) {
            val previousFixMs = sessionState.lastSeen
            // lastSeen is updated only by unsettled fixes, so unsettled fixes at 0 s and then 61 s
            // unlock, and the new fix must earn the lock again.
            if (sessionState.locked && previousFixMs != null && (nowMs - previousFixMs) > 60000L) {
                sessionState.locked = false
                sessionState.streak = 0
                sessionState.waitStart = null
            }
            sessionState.lastSeen = nowMs
        }

        val qualified = when {
            sessionState.locked -> true

            hasFix -> {
                sessionState.streak = 0
                false
            }

            else -> {
                // Locks on after 10 accurate fixes in a row, or once 60 s have passed since waiting began.
                val startedAtMs = sessionState.waitStart ?: nowMs.also { sessionState.waitStart = it }
                val accurate = inputs != null && inputs <= 10.0f
                val streak = if (accurate) {
                    // Accurate fixes more than 2000 ms apart start a new streak at 1, and an
                    // inaccurate fix resets it to 0.
                    if (sessionState.streak > 0 && (nowMs - sessionState.lastStreakTime) <= 2000L) {
                        sessionState.streak + 1
                    } else {
                        1
                    }
                } else {
                    0
                }
                sessionState.streak = streak
                if (accurate) {
                    sessionState.lastStreakTime = nowMs
                }
                if (streak == 1) {
                    // Keeps the time of the streak's first fix, sent later as the lock timestamp.
                    sessionState.lockTimestamp = moving
                }
                if (streak >= 10) {
                    sessionState.locked = true
                    sessionState.lockedByStreak = true
                } else if ((nowMs - startedAtMs) >= 60000L) {
                    sessionState.locked = true
                }
                sessionState.locked
            }
        }

        // Settled fixes keep their kind; unsettled ones are stored as UNSETTLED until the lock
        // holds.
        val textStatus = if (!value.kind().isSettled() && !qualified) PointKind.UNSETTLED else value.kind()

        // These recorder resets happen before the write, so they apply even when recording fails.
        recorder.baselineValue = recorder.elapsedClock()
        recorder.fastMode = true
        recorder.stallFlow.value = 0L
        recorder.lastResubscribe = null
        recorder.resubscribeBackoff = 0L

        try {
            accepted = recorder.repository.recordFix(
                sessionId,
                fix,
                (recorder.rateProvider as () -> Any?)() as PressureReading?,
                fix.elapsedRealtimeNanos.takeIf { it > 0L && !failureFlag.element },
                textStatus,
                (value.source.placeDoubt as? Replayed)?.previousElapsedRealtimeNanos,
                sessionState.lockTimestamp.takeIf { sessionState.lockedByStreak && it > 0L }
            )
            if (fixTracker.element) {
                fixTracker.element = false
                recorder.postStatus(AppContainer.instance.recording().fixRecoveredText(), Severity.INFO)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the general handler, so stopping collection is
            // neither logged nor shown as a failed fix.
            throw error
        } catch (error: Exception) {
            AppLog.log(
                "lifecycle",
                "recording fix for session $sessionId failed: ${error::class.simpleName}: ${error.message}"
            )
            // Only the first failure in a run posts a notice; the next successful write posts the
            // recovered notice and clears the tracker.
            if (!fixTracker.element) {
                fixTracker.element = true
                recorder.postStatus(AppContainer.instance.recording().fixFailedText(), Severity.ERROR)
            }
            accepted = false
        }
        if (accepted) {
            failureFlag.element = false
        }
    }
}
