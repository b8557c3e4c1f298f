package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
// Names kinds 0, 2 and 3 and the default give the classes they stand for here.
import unnamed.SettleScope as AnimationScope
import unnamed.SettleScope as DefaultAnimationScope
import unnamed.TransitionHost as AnimationController
import unnamed.AnyConsumer as Callback
import unnamed.SettleStart as StartMode
import unnamed.SettleCallback as ScopeLambda
import unnamed.GeoPoint as DistanceRange
import unnamed.SuspendCalls as CoroutineUtils

// Suspend block shared by several call sites; [kind] selects which body runs.
class LoadContinuation(
    handler: Any?,
    var input: Any?,
    val target: Any?,
    val flag: Boolean,
    val extra: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    var handler: Any? = handler

    /**
     * The list must hold 2 to 500 items to be computed; otherwise the result is cleared to null.
     */
    constructor(items: List<*>, result: MutableState<ComputeResult?>, flag: Boolean, range: DistanceRange) :
        this(null, items, result, flag, range, 2)

    constructor(flag: Boolean, progress: FloatStateHolder, source: MutableState<*>) :
        this(null, null, progress, flag, source, 1)

    /** Java callers pass the (unused) completion last, as for the project's other suspend blocks. */
    constructor(flag: Boolean, progress: FloatStateHolder, source: MutableState<*>, completion: Continuation<Any?>?) :
        this(flag, progress, source)

    constructor(flag: Boolean, controller: AnimationController, callback: Callback) :
        this(null, null, controller, flag, callback, 0)

    /** Java callers that launch it pass the (unused) completion before the kind (DispatchFunction2's applyBatch). */
    constructor(handler: Any?, input: Any?, target: Any?, flag: Boolean, extra: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(handler, input, target, flag, extra, kind)

    /**
     * Kinds 0 to 3 pick a body and any other value runs applyBatch; each body casts handler,
     * input, target and extra to the types its constructor supplied, so a mismatched kind fails
     * with a cast error.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> runAnimation(receiver as AnimationScope)
            1 -> trackProgress()
            2 -> computeResult()
            3 -> importAndLog()
            else -> applyBatch()
        }
    }

    private suspend fun runAnimation(scope: AnimationScope): Any? {
        val callback = extra as Callback
        val controller = target as AnimationController
        // With flag off, the scope's current value goes straight to the callback and no transition
        // runs.
        if (!flag) {
            callback.accept((scope as DefaultAnimationScope).currentValue())
            return Unit
        }
        val mode = StartMode.IMMEDIATE
        // An unsettled scope waits for the controller's transition first, and after the run it
        // resets the transition's owner from its from and to values.
        if (!scope.isSettled()) {
            controller.transition().await()
        }
        val result = scope.run(mode, ScopeLambda(null, callback))
        if (!scope.isSettled()) {
            val transition = controller.transition()
            transition.owner.reset(transition.from, transition.to)
        }
        return result
    }

    private suspend fun trackProgress(): Any? {
        val progress = target as FloatStateHolder
        val source = extra as MutableState<*>
        // With flag set, progress is only zeroed; otherwise this loops forever and ends only by
        // cancellation.
        if (flag) {
            progress.setValue(0f)
            return Unit
        }
        val last = Ref.ObjectRef<Any?>()
        // The last seen value is kept so each wait resumes only after the source changes from it.
        last.element = source.value
        while (true) {
            // A new sample is one that differs from the last seen; it becomes the last seen.
            SnapshotFlows.snapshotFlow { source.value }.first { value ->
                val changed = value != last.element
                last.element = value
                changed
            }
            val elapsed = Ref.LongRef()
            elapsed.element = -1L
            // Steps frame by frame until a step reports that it is done.
            do {
                val done = FrameClock.of(coroutineContext).withFrameNanos { frame: Any? ->
                    // The ring shows at full strength on the sample's first frame and fades out over
                    // PULSE_MILLIS; a newer sample ends this pulse so that the next one starts over.
                    val frameTimeNanos = frame as Long
                    if (elapsed.element < 0L) {
                        elapsed.element = frameTimeNanos
                    }
                    val fraction = (frameTimeNanos - elapsed.element) / (PULSE_MILLIS * 1_000_000f)
                    val finished = fraction >= 1f || source.value != last.element
                    progress.update(if (finished) 0f else 1f - fraction)
                    finished
                } as Boolean
            } while (!done)
        }
    }

    private suspend fun computeResult(): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = target as MutableState<ComputeResult?>
        val items = input as List<*>
        val size = items.size
        // Fewer than 2 or more than 500 items clears the result instead of computing, so
        // out-of-range input never reaches the background task.
        if (2 > size || size >= 501) {
            result.value = null
            return Unit
        }
        val range = extra as DistanceRange
        // The computation runs on the background dispatcher; only the state write happens back in
        // this coroutine.
        val computed = CoroutineUtils.switchContext(
            AppDispatchers.background,
            ComputeTask(flag, range, items, null, 0)
        )
        result.value = computed
        return Unit
    }

    private suspend fun importAndLog(): Any? {
        val manager = handler as ImportManager
        val source = input as ImportSource
        val options = target as ImportOptions
        val result = manager.importData(source, options, flag)
        val formatter = extra as TextFormatter
        val failed = result.failed
        val skipped = result.skipped
        // Each count is appended, after a ". " separator, only when it is above zero, so an import
        // with no updates, skips or failures logs just the summary.
        val builder = StringBuilder(formatter.summary(result.added, result.total))
        val updated = result.updated
        if (updated > 0) {
            builder.append(". ")
            builder.append(formatter.updatedCount(updated))
        }
        if (skipped > 0) {
            builder.append(". ")
            builder.append(formatter.skippedCount(skipped))
        }
        if (failed > 0) {
            builder.append(". ")
            builder.append(formatter.failedCount(failed))
        }
        Logger.log(builder.toString(), Severity.INFO)
        return Unit
    }

    private suspend fun applyBatch(): Any? {
        val manager = handler as BatchManager
        val batchTarget = input as BatchTarget
        val items = target as List<*>
        val reporter = (extra as SwitchInvoker).reporter
        manager.applyBatch(batchTarget, items, flag, null, reporter)
        return Unit
    }

    companion object {
        /** How long the ring of one sample fades (ChartSections keys the effect on it). */
        const val PULSE_MILLIS = 150f
    }
}

/** The batch's reporter: the invoker itself, a Transform that reports. */
private val SwitchInvoker.reporter: Any? get() = this
