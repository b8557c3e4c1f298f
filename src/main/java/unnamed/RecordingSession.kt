package unnamed

import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Owns one recording: starts the per-session loops, checkpoints the session
// periodically and watches for a stalled location subscription.
class RecordingSession(
    @JvmField val repository: WeatherRepository2,
    val config: StateFlow<Any?>,
    val scope: CoroutineScope,
    val requestLocationUpdates: () -> Unit,
    val rateProvider: () -> Unit,
    val clockProvider: () -> Unit,
    val sessionIdProvider: () -> Long,
    val sessionSink: (String) -> Unit,
    val ticker: () -> Int,
    val stallNotifier: (String) -> Unit,
    fixCountProvider: () -> Long,
    val statsSink: (Any?) -> Unit,
) {
    val wallClock: () -> Long = { System.currentTimeMillis() }
    val nanoClock: () -> Long = { SystemClock.elapsedRealtimeNanos() }
    val elapsedClock: () -> Long = { SystemClock.elapsedRealtime() }

    val fixQuery: suspend (Long, Long) -> Any? = { sessionId, since ->
        repository.queryFixes(sessionId, since, fixCountProvider())
    }

    // Delay between two stall checks and between two checkpoints, in milliseconds.
    val checkpointPeriod = 5 * 1000L
    val checkpointTimeout = 60 * 1000L

    val sessionIdFlow = MutableStateFlow<Long?>(null)
    @JvmField val sessionIdView: StateFlow<Long?> = sessionIdFlow.asStateFlow()
    val fixCountFlow = MutableStateFlow<Long?>(null)
    val fixCountView: StateFlow<Long?> = fixCountFlow.asStateFlow()
    val startTimeFlow = MutableStateFlow<Long?>(null)
    val startTimeView: StateFlow<Long?> = startTimeFlow.asStateFlow()

    // Milliseconds between the session's last stored checkpoint and the start of this recording.
    val lagFlow = MutableStateFlow<Long?>(null)
    val lagView: StateFlow<Long?> = lagFlow.asStateFlow()

    // Milliseconds without a fix, or 0 while the silence is shorter than 30 s.
    val stallFlow = MutableStateFlow(0L)

    val lock = Any()

    // Number of tasks started through startTask; guarded by `lock`.
    var activeCount = 0

    val recordingFlag = MutableStateFlow(false)
    @JvmField val recordingView: StateFlow<Boolean> = recordingFlag.asStateFlow()

    @JvmField
    val messageFlow = MutableStateFlow<StatusMessage?>(null)
    val messageView: StateFlow<StatusMessage?> = messageFlow.asStateFlow()

    val statusFlow = MutableStateFlow<StatusMessage?>(null)
    val statusView: StateFlow<StatusMessage?> = statusFlow.asStateFlow()

    val stallView: StateFlow<Long> = stallFlow.asStateFlow()

    val jobTracker = Job()

    @JvmField var recordingJob: Job? = null
    @JvmField var watchJob: Job? = null
    @JvmField
    var mainJob: Job? = null

    // Stall detection state: clock value of the last accepted fix, whether the
    // shorter threshold applies, and the backoff between re-subscriptions.
    @Volatile
    var baselineValue = 0L

    /** The session being recorded, if any (sessionIdFlow's value), as a screen's stop reads and clears it. */
    var active: Long?
        get() = sessionIdFlow.value
        set(value) {
            sessionIdFlow.value = value
        }

    @Volatile
    var fastMode = false

    @Volatile
    var lastResubscribe: Long? = null

    @Volatile
    var resubscribeBackoff = 0L

    /**
     * Publishes the session id first so the log lines and views below already carry it. The stall
     * baseline and backoff are reset before the watcher starts, so it never sees the previous
     * recording's values.
     */
    suspend fun startSession(sessionId: Long, fast: Boolean) {
        sessionIdFlow.value = sessionId
        AppLog.sessionId = sessionId
        AppLog.log("lifecycle", "recording session $sessionId")
        startTimeFlow.value = repository.getStartedAtMillis(sessionId)

        val startNanos = nanoClock()
        val lastCheckpoint = repository.saveCheckpoint(sessionId, startNanos, ticker())
        // Converts the start time to milliseconds before subtracting. A session with no stored
        // checkpoint counts from 0, so the lag then equals the whole clock reading.
        lagFlow.value = startNanos / 1_000_000L - (lastCheckpoint ?: 0L)

        val startWallTime = wallClock()
        val restartNanos = nanoClock()
        // Stall timing uses elapsedRealtime, so changes to the wall clock do not shift it.
        baselineValue = elapsedClock()
        fastMode = false
        stallFlow.value = 0L

        watchJob = scope.launch {
            monitorStalls()
        }
        mainJob = scope.launch {
            checkpoint(sessionId)
        }
        recordingJob = scope.launch {
            repository.recordFixes(this@RecordingSession, sessionId, fast, startWallTime, restartNanos)
        }
    }

    // Stores a checkpoint every checkpointTimeout. The first failure of a run of
    // failures posts an error, the first success after it posts a recovery note.
    suspend fun checkpoint(sessionId: Long) {
        var failing = false
        while (coroutineContext.isActive) {
            // Waits before the first save because startSession already stored a checkpoint.
            delay(checkpointTimeout)
            try {
                repository.saveCheckpoint(sessionId, nanoClock(), ticker())
                if (failing) {
                    failing = false
                    postStatus(AppStrings.current.recording().checkpointRecovered(), Severity.INFO)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                reportFailure("checkpointing session $sessionId", e)
                if (!failing) {
                    postStatus(AppStrings.current.recording().checkpointFailed(), Severity.ERROR)
                    failing = true
                }
            }
        }
    }

    /** The checkpoint job under the name its launch block (TimedCleanupCoroutine kind 2) calls. */
    suspend fun handle(sessionId: Long) = checkpoint(sessionId)

    fun clearState() {
        sessionIdFlow.value = null
        fixCountFlow.value = null
        startTimeFlow.value = null
        lagFlow.value = null
    }

    // Counts the task as active and raises the recording flag before launching it.
    fun startTask(label: String, block: suspend () -> Unit): Job {
        synchronized(lock) {
            // Counted under the lock before the launch, so the flag is already true when this
            // returns. A task that finishes at once cannot lower it first.
            activeCount++
            recordingFlag.value = true
        }
        return scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                reportFailure(label, e)
            } finally {
                synchronized(lock) {
                    activeCount--
                    if (activeCount == 0) {
                        recordingFlag.value = false
                    }
                }
            }
        }
    }

    fun postStatus(text: String, level: Severity) {
        statusFlow.value = StatusMessage(text, level)
    }

    // Every checkpointPeriod, compares the time since the last fix with the stall
    // threshold and asks for a re-subscription, backing off up to 15 minutes.
    suspend fun monitorStalls() {
        lastResubscribe = null
        resubscribeBackoff = 0L
        while (coroutineContext.isActive) {
            delay(checkpointPeriod)
            val now = elapsedClock()
            // Only possible if baselineValue was set from a different clock source. Restarting
            // from now avoids a negative silence.
            if (now < baselineValue) {
                // Baseline is ahead of the clock: measure from now on.
                baselineValue = now
                lastResubscribe = null
                resubscribeBackoff = 0L
            } else {
                val silent = now - baselineValue
                val stall = if (silent >= 30_000L) silent else 0L
                stallFlow.value = stall

                val threshold = if (fastMode) 60_000L else 300_000L
                // Example: outside fast mode the threshold is 300 s, so the backoffs are 600 s,
                // then 900 s, and then stay capped at 900 s.
                if (silent >= threshold) {
                    val last = lastResubscribe
                    // The first re-subscription of a stall is immediate. Later ones wait until the
                    // backoff has passed since the previous one.
                    if (last == null || now - last >= resubscribeBackoff) {
                        lastResubscribe = now
                        resubscribeBackoff = minOf(
                            maxOf(resubscribeBackoff, threshold) * 2,
                            15 * 60_000L,
                        )
                        val seconds = silent / 1000L
                        AppLog.log("subscription", "no fixes for ${seconds}s, re-subscribing")
                        stallNotifier("stalled for ${seconds}s")
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun reportFailure(action: String, e: Exception) {
            AppLog.log("lifecycle", "$action failed: ${e::class.simpleName}: ${e.message}")
        }
    }
}
