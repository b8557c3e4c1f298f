package unnamed

import kotlin.jvm.internal.Ref

import androidx.sqlite.SQLiteConnection

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import java.io.OutputStream
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspend lambda shared by several call sites. [variant] selects the body that
 * [invokeSuspend] runs; [subject], [first], [second] and [third] hold the values
 * captured by that body and the locals it keeps across suspensions.
 */
class CoroutineTask(
    var subject: Any?,
    var first: Any?,
    var second: Any?,
    val third: Any?,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0

    /**
     * Used by bodies that fill subject from the create value, leaving first empty.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, null, second, third, completion, variant)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, first, second, third, completion, variant)


    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Variants 0, 10 and 25 never return a value normally, so the caller always gets
        // COROUTINE_SUSPENDED from them.
        return when (variant) {
            // The result of these bodies is discarded.
            0, 10, 25 -> {
                val task = create(p2 as Continuation<Any?>, p1) as CoroutineTask
                task.invokeSuspend(Result.success(Unit))
                suspended
            }
            else -> {
                val task = create(p2 as Continuation<Any?>, p1) as CoroutineTask
                task.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Each variant copies its captured values into a fresh instance; variants that take an
     * argument store value in subject.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (variant) {
            22 -> {
                val task = CoroutineTask(first, second, third, completion, 22)
                task.subject = value
                return task
            }
            // Only variants 22 and 23 have creators; the others stand in src/excluded/java.
            else -> {
                val task = CoroutineTask(second, third, completion, 23)
                task.subject = value
                return task
            }
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        var done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        // Each branch is its own state machine driven by label: 0 is the first entry, and higher
        // labels resume after a suspension point.
        when (variant) {
            22 -> {
                val current = second as AtomicReference<Any?>
                val state = this.label
                lateinit var running: RunningJob
                lateinit var error: Throwable
                run l9@{
                    var outcome: Any? = null
                    run l10@{
                        if (state != 0) {
                            if (state != 1) {
                                if (state == 2) {
                                    running = subject as RunningJob
                                    try {
                                        ResultSupport.throwOnFailure(result)
                                        outcome = result
                                        return@l10
                                    } catch (e: Throwable) {
                                        error = e
                                        return@l9
                                    }
                                }
                                ThrowHelpers.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            running = subject as RunningJob
                            ResultSupport.throwOnFailure(result)
                        } else {
                            ResultSupport.throwOnFailure(result)
                            val scope = subject as CoroutineScope
                            running = RunningJob(scope.coroutineContext.job, (first as (Any?) -> Any?).invoke(scope))
                            // Swapping in the new job and then cancelling the previous one ensures
                            // that only one block runs at a time.
                            val previous = current.getAndSet(running) as RunningJob?
                            if (previous != null) {
                                val job = previous.job
                                subject = running
                                this.label = 1
                                if (CoroutineUtils.cancelAndJoin(job, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        try {
                            val block = third as (Any?, Any?) -> Any?
                            val value = running.value
                            subject = running
                            this.label = 2
                            outcome = block.invoke(value, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            error = e
                            return@l9
                        }
                    }
                    // The slot is cleared only while it still holds this job; a newer job stored
                    // in the meantime is left in place.
                    while (!current.compareAndSet(running, null) && current.get() === running) {
                    }
                    return outcome
                }
                // The same clearing runs on failure before the error is rethrown.
                while (!current.compareAndSet(running, null) && current.get() === running) {
                }
                throw error
            }
            else -> {
                val state = this.label
                val producer: ValueProducerScope
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        ThrowHelpers.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    producer = first as ValueProducerScope
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    producer = subject as ValueProducerScope
                    val block = LookupBlock(second, third, null, 19)
                    subject = null
                    first = producer
                    this.label = 1
                    outcome = CoroutineUtils.withContext(Dispatchers.IO, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                producer.setValue(outcome)
                return done
            }
        }
    }
}
