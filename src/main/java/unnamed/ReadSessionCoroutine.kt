/*
 * Holds two suspending lambdas, chosen by kind. Kind 0 runs a ReadSession under the serializer's
 * mutex, with running set for the whole call. Afterwards it checks and closes the gate and clears
 * running and busy, whether the session ended normally, failed or was cancelled. Kind 1 never
 * suspends. While the deadline has not passed and nothing is current, it feeds one sensor event's
 * point into a series builder and publishes any built entry as accepted; otherwise it sets the
 * expired flag. invoke copies the instance through create and starts it with a Unit result.
 */
package unnamed

import android.os.SystemClock

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as JobHandle
import unnamed.AddResult as NetworkDisagreement
import unnamed.PositionChoice as PathStyle
import unnamed.PositionSeriesBuilder as StakeSetter
import unnamed.ReadSessionSerializer as CollectionSerializer
import unnamed.SeriesDefaults as Modes

class ReadSessionCoroutine : SuspendLambda, (Any?, Any?) -> Any? {

    val kind: Int
    val captured: Any?
    val captured2: Any?
    val captured3: Any?
    val startTimeMs: Long
    /**
     * Kind 1 keeps its PathStyle in owner and its timeout in seconds in timeoutSec. Kind 0 gets
     * the CoroutineScope passed to invoke in owner and uses timeoutSec as its resume step.
     */
    var owner: Any?
    var timeoutSec: Int

    constructor(
        owner: PathStyle?,
        startTimeMs: Long,
        timeoutSec: Int,
        captured: SensorEvent2?,
        captured2: StakeSetter?,
        captured3: MutableState<Any?>?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 1
        this.owner = owner
        this.startTimeMs = startTimeMs
        this.timeoutSec = timeoutSec
        this.captured = captured
        this.captured2 = captured2
        this.captured3 = captured3
    }

    constructor(
        serializer: CollectionSerializer?,
        input: SessionInput?,
        processor: ItemProcessor?,
        startTimeMs: Long,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 0
        captured = serializer
        captured2 = input
        captured3 = processor
        this.startTimeMs = startTimeMs
        owner = null
        timeoutSec = 0
    }

    /**
     * Kind 0 returns what invokeSuspend returned; kind 1's result is dropped and Unit is returned.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val continuation = completion as Continuation<Any?>?
        return when (kind) {
            0 -> (create(continuation, scope) as ReadSessionCoroutine).invokeSuspend(Result.success(unit))
            else -> {
                (create(continuation, scope) as ReadSessionCoroutine).invokeSuspend(Result.success(unit))
                unit
            }
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> {
                val session = ReadSessionCoroutine(
                    captured as CollectionSerializer?,
                    captured2 as SessionInput?,
                    captured3 as ItemProcessor?,
                    startTimeMs,
                    completion,
                )
                // The scope passed to invoke is stored as owner, and invokeSuspend reads the Job
                // from that scope's context.
                session.owner = value
                session
            }
            else -> ReadSessionCoroutine(
                owner as PathStyle?,
                startTimeMs,
                timeoutSec,
                captured as SensorEvent2?,
                captured2 as StakeSetter?,
                captured3 as MutableState<Any?>?,
                completion,
            )
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        val unit = Unit
        when (kind) {
            0 -> {
                val serializer = captured as CollectionSerializer
                val gate = serializer.gate
                val step = this.timeoutSec
                var job: JobHandle? = null
                // A resume at step 1 leaves job null, because the job is read only when starting
                // at step 0.
                if (step != 0) {
                    if (step != 1) {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    Results.throwOnFailure(result)
                    job = CoroutineUtils.job((owner as CoroutineScope).coroutineContext)
                }
                // A cancellation is handed to the gate; any other failure closes it without a cause.
                try {
                    if (step != 0) {
                        Results.throwOnFailure(result)
                    } else {
                        serializer.running = true
                        val mutex = serializer.mutex
                        val priority = Priority.Default
                        val session = ReadSession(
                            captured2 as SessionInput?,
                            serializer,
                            captured3 as ItemProcessor?,
                            startTimeMs,
                            job,
                            null,
                        )
                        // Set before mutate, so a later resume enters at step 1 and goes straight
                        // to gate.check.
                        this.timeoutSec = 1
                        val outcome = mutex.mutate(priority, session, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    // Reached once the session has finished, either directly or after a resume.
                    gate.check()
                } catch (e: CancellationException) {
                    serializer.running = false
                    gate.close(e)
                    serializer.busy = false
                    throw e
                } catch (e: Throwable) {
                    serializer.running = false
                    gate.close(null)
                    serializer.busy = false
                    throw e
                }
                // Normal end: the same cleanup as the failure paths, with the gate closed without
                // a cause and Unit returned.
                serializer.running = false
                gate.close(null)
                serializer.busy = false
                return unit
            }
            else -> {
                val setter = captured2 as StakeSetter
                val style = owner as PathStyle
                Results.throwOnFailure(result)
                val expired = captured3 as MutableState<Any?>
                // Once expired is true, nothing more happens.
                if (!(expired.getValue() as Boolean)) {
                    if (style.current() == null) {
                        val elapsed = SystemClock.elapsedRealtime() - startTimeMs
                        val timeout = this.timeoutSec
                        val mode = Modes.DEFAULT
                        // Example: with timeoutSec 30, an event is used only if fewer than 30000
                        // ms have passed since startTimeMs on the elapsedRealtime clock.
                        if (elapsed < timeout * 1000L) {
                            var event = captured as SensorEvent2?
                            if (event != null) {
                                // An event without a position, or a null event, ends the lambda
                                // without marking expiry.
                                if (!event.hasPosition()) {
                                    event = null
                                }
                                if (event == null) {
                                    return unit
                                }
                                val sample = event.point
                                val precision = event.accuracy
                                val precisionValue: Double? = if (precision != null) precision.toDouble() else null
                                val duration = event.elapsedTime
                                // A zero or negative elapsedTime is replaced by the event's time
                                // in the add call.
                                var durationValue: Long? = duration
                                if (duration <= 0L) {
                                    durationValue = null
                                }
                                // An entry is built only when add returns ACCEPTED. A null entry
                                // leaves both states unchanged.
                                if (setter.add(sample, precisionValue, durationValue ?: event.time) == NetworkDisagreement.ACCEPTED) {
                                    val entry = setter.build()
                                    if (entry != null) {
                                        val accepted = entry
                                        // The built entry becomes accepted and the candidate is
                                        // cleared.
                                        style.accepted.setValue(accepted)
                                        style.candidate.setValue(null)
                                    }
                                    return unit
                                }
                            }
                            return unit
                        }
                    }
                    // Reached when something is already current or the timeout has passed.
                    expired.setValue(true)
                }
                return unit
            }
        }
    }
}
