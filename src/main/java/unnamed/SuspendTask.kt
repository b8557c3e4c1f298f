/*
 * Packs many unrelated suspending bodies into one resumable object: the variant number fixed at
 * construction picks the body, and label records where a suspended body resumes. A caller invokes
 * the object with a receiver and a continuation; invoke asks create for a fresh instance carrying
 * the same captured slots plus the receiver, then runs invokeSuspend on it from label 0. Each body
 * reads its inputs from the five slots, saves the locals it still needs into the first four slots
 * before any call that may return COROUTINE_SUSPENDED, and restores them by label when resumed.
 * Variant 8 builds a variant 7 instance and runs it through withContext.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

import android.content.Context
import android.net.Uri
import android.view.View
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnyMutableValue as MutableValue
import unnamed.Closeables as CloseableSupport
import unnamed.InputSource as InputHandle
import unnamed.TextFormatter as AppStrings
import unnamed.TaskLoadBlock as ComputeBlock
import unnamed.ListingQuery as QueryParams
import unnamed.ListingSource as ItemRepository
import unnamed.ValueProducerScope as ValueProducer
import unnamed.ScopeUtils as ScopeFunctions
import unnamed.MapOrientation as ScrollDirection
import unnamed.AnyFlow as TransitionScope
import unnamed.FloatValueHolder as FloatState
import unnamed.LayerEntry as BackStackEntry
import unnamed.ComposeNavigator as NavigatorState
import unnamed.Gradient as LoadState
import unnamed.IdleState as LoadIdle
import unnamed.SessionTrackChunk as ReceivedPacket
import unnamed.ChunkReader as ByteDecoding
import unnamed.ProcessorTask as ByteCallback
import unnamed.SnapshotStateHolder as PacketDecoder
import unnamed.JsonHistoryWriter as OutputTarget
import unnamed.FrameClock as ParentFrameClock
import unnamed.FrameClock
import unnamed.RecomposeLoop as ScopeRunner
import unnamed.AnyReadableValue as ReadableValue
import unnamed.AnimatableValue as TransitionController
import unnamed.AnimationVector1D as FloatVector
import kotlin.math.roundToLong
import unnamed.SnapFlingController as DragHandler
import unnamed.SnapTarget as DragDelta
import unnamed.AxisVelocityTracker as AxisTracker
import unnamed.ScrollStepScope as ScrollScope
import unnamed.TaskScopedBlock as ScopedBlock
import unnamed.GestureVelocityTracker as PointerTracker
import unnamed.ScreenState as TextFieldCore
import unnamed.SessionCell as TextInputHandle
import unnamed.TextFieldSelection as TextValueState
import unnamed.ListenerBroadcaster as ViewRequester
import unnamed.SheetItem as LayoutResultHolder
import unnamed.OffsetMapping as OffsetMapper
import unnamed.TextStyleHolder as TextStyleSpec
import unnamed.Density as DensitySpec
import unnamed.TextCache as FontResolver

/** Several coroutine bodies in one class; [variant] selects which one runs. */
class SuspendTask : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Chooses the body that invokeSuspend and create run; each constructor sets it once, and
     * variant 15 gives label a different role.
     */
    @JvmField
    val variant: Int

    /** State machine position; variant 15 keeps a captured index here instead. */
    @JvmField
    var label: Int = 0

    /**
     * General slot whose meaning depends on variant: a captured argument, the receiver that create
     * stores, or a local saved across a suspension. Several bodies set it to null once it is no
     * longer needed.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot, used like first: a captured argument in most variants, and a saved local such
     * as a mutex or host while a body is suspended.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot, holding a captured argument or, in variants 16 and 19, a local saved across a
     * suspension.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth slot; variant 19 keeps the flow collector here, and create copies it like the other
     * captured slots.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * The only slot never reassigned after construction; it always carries the last captured
     * argument, and create passes it to every new instance.
     */
    @JvmField
    val fifth: Any?

    constructor(
        index: Int,
        pending: MutableValue,
        selection: IntState,
        saved: MutableValue,
        restored: MutableValue,
        changed: MutableValue,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 15
        // Variant 15 finishes without suspending, so label is free to hold the captured index that
        // the body compares against selection.intValue.
        label = index
        first = pending
        second = selection
        third = saved
        fourth = restored
        fifth = changed
    }

    /**
     * Body of variant 16, which moves a seekable transition to target. It retargets the state if
     * needed, reads composedTarget under state.mutex, waits for a frame and then for composition
     * when the composed target lags, prepares a seeking animation from the current fraction, runs
     * the animations, and finally sets currentState to target with fraction 0. Across the mutex
     * suspension, lock and holder are kept in second and third. After the label dispatch, stage
     * picks which of the four steps runs next.
     */
    private fun animateTo(result: Any?): Any? {
        val transition = fifth as TransitionController
        val target = first
        val state = fourth as SeekableState
        // 0: compare with the composed target, 1: wait for composition, 2: animate, 3: finish
        var stage: Int
        lateinit var lock: Mutex
        lateinit var holder: SeekableState
        when (label) {
            0 -> {
                CommonKt.throwOnFailure(result)
                val currentTarget = state.targetState.getValue()
                // The state is retargeted only when the requested target differs: the old target
                // becomes currentState, and fraction and transition time restart at zero. An
                // unchanged target keeps its progress.
                if (target!! != currentTarget) {
                    state.interrupt()
                    state.fraction.floatValue = 0.0f
                    transition.setTarget(target)
                    transition.setTime(0L)
                    state.currentState.setValue(currentTarget)
                    state.targetState.setValue(target)
                }
                val mutex = state.mutex
                // The mutex and state are stored before locking so that a resume at label 1 can
                // rebuild lock and holder.
                second = mutex
                third = state
                label = 1
                // If the lock is taken without suspending, execution goes straight into stage 0
                // with the same values that a label-1 resume would restore.
                if (CoroutineUtils.lock(mutex, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                lock = mutex
                holder = state
                stage = 0
            }
            1 -> {
                holder = third as SeekableState
                lock = second as Mutex
                CommonKt.throwOnFailure(result)
                stage = 0
            }
            // Labels 2, 3 and 4 map to the step after the call that suspended. A finished frame
            // wait continues at the composition wait, a finished composition wait at animation
            // setup, and finished animations at the final update.
            2 -> {
                CommonKt.throwOnFailure(result)
                stage = 1
            }
            3 -> {
                CommonKt.throwOnFailure(result)
                stage = 2
            }
            4 -> {
                CommonKt.throwOnFailure(result)
                stage = 3
            }
            5 -> {
                CommonKt.throwOnFailure(result)
                // Label 5 means awaitEnd has completed, so nothing is left to do.
                return Unit
            }
            else -> {
                // Any other label means the object was resumed without having started; this is
                // reported through Failures.illegalState and null is returned.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 0) {
            val composed: Any?
            try {
                // composedTarget is read while the mutex is held. unlock runs in finally, so a
                // throw from the read still releases the mutex.
                composed = holder.composedTarget
            } finally {
                lock.unlock(null)
            }
            // When composition already shows the target, the frame and composition waits are
            // skipped and work jumps to stage 2.
            if (target!! == composed) {
                stage = 2
            } else {
                // Cleared before the next suspension because lock and holder are not used after
                // unlock.
                second = null
                third = null
                label = 2
                val outcome: Any?
                if (state.lastFrameNanos == Long.MIN_VALUE) {
                    val callback = state.firstFrameCallback
                    outcome = FrameClock.of(context).withFrame(this, callback)
                } else {
                    outcome = state.awaitNextFrame(this)
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                stage = 1
            }
        }
        if (stage == 1) {
            label = 3
            // The composition wait resumes at label 3, which maps to the animation step.
            if (state.waitForComposition(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            stage = 2
        }
        if (stage == 2) {
            val currentState = state.currentState
            val fraction = state.fraction
            // If currentState already equals target, the method ends here without calling
            // onTransitionEnd or awaitEnd.
            if (currentState.getValue() == target) {
                return Unit
            }
            // A fraction of 1 or more skips animation setup and goes straight to runAnimations.
            if (fraction.floatValue() < 1.0f) {
                var animation = state.seekingAnimation
                // A seeking animation is set up only when none exists or the existing one still
                // has an animationSpec. An existing animation without a spec is left as it is.
                if (animation == null || animation.animationSpec != null) {
                    val spec = if (animation != null) animation.animationSpec else null
                    // Velocity starts at DEFAULT_VELOCITY. With a spec, it is taken from the spec
                    // at the animation's progress, using its initial velocity or the default.
                    // Without a spec, a started animation yields one unit of fraction per duration
                    // in seconds.
                    var velocity = SeekableState.DEFAULT_VELOCITY
                    if (spec != null) {
                        val progress = animation!!.progressNanos
                        val start = animation.start
                        val initial = animation.initialVelocity
                        val initialVelocity = if (initial == null) velocity else initial
                        velocity = spec.getVelocityAt(progress, start, SeekableState.TARGET_VECTOR, initialVelocity) as FloatVector
                    } else if (animation != null && animation.progressNanos != 0L) {
                        // Example: durationNanos 250_000_000 gives 0.25 seconds and a velocity of
                        // 4.0. A duration of Long.MIN_VALUE falls back to totalDurationNanos, and
                        // a result that is zero or negative keeps the default velocity.
                        val duration = animation.durationNanos
                        val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1E09f
                        if (!(seconds <= 0.0f)) {
                            velocity = FloatVector(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekingAnimation()
                    }
                    val start = animation.start
                    // The reused or new animation is reset to start from the current fraction,
                    // with no spec, zero progress, the full total duration and the computed
                    // initial velocity.
                    animation.animationSpec = null
                    animation.isComplete = false
                    animation.value = fraction.floatValue()
                    start.set(fraction.floatValue(), 0)
                    animation.durationNanos = state.totalDurationNanos
                    val total = animation.durationNanos
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    // Remaining time scales with the unfinished fraction: fraction 0.25 with a
                    // total of 400_000_000 ns gives 300_000_000 ns.
                    animation.specDurationNanos = ((1.0 - fraction.floatValue()) * total).roundToLong()
                    state.seekingAnimation = animation
                }
            }
            second = null
            third = null
            label = 4
            // A suspension here resumes at label 4, which goes straight to the final update below.
            if (state.runAnimations(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Final state: currentState equals target and fraction is reset. onTransitionEnd runs
        // before the wait on awaitEnd, which resumes at label 5.
        state.currentState.setValue(target)
        state.fraction.floatValue = 0.0f
        transition.onTransitionEnd()
        label = 5
        if (state.awaitEnd(this) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Body of variant 19, which turns the value of block into a flow on the collector in fourth.
     * It evaluates block through host.readAndObserve tied to channel and emits the first value.
     * After each signal on channel it evaluates again and emits only values that are not equal to
     * the last one emitted. The loop never completes normally. On any throw, cancellation
     * included, it stops observing channel and disposes the observer manager before rethrowing.
     * Collector, host, channel and the current value are written to the slots before every
     * suspending call.
     */
    private fun runWithDisposal(result: Any?): Any? {
        val block = fifth as () -> Any?
        val resumedAt = label
        val host: ReadObserverHost
        val channel: SignalChannel
        var current: Any?
        val collector: FlowCollector<Any?>
        when (resumedAt) {
            0 -> {
                CommonKt.throwOnFailure(result)
                collector = fourth as FlowCollector<Any?>
                // A fresh host with a new ApplyObserverManager and a new channel is created only
                // when starting at label 0; resumes take both back from second and third.
                host = ReadObserverHost(27, '\u0000')
                host.manager = ApplyObserverManager()
                channel = ChannelFactory.create(1, 6, null)
                current = null
            }
            // Labels 1 to 3 restore state. Label 1 resumes after the first emit, 2 after a signal
            // wait, and 3 after a later emit. current comes from first, which already holds the
            // value just emitted.
            1, 2, 3 -> {
                current = first
                channel = third as SignalChannel
                host = second as ReadObserverHost
                collector = fourth as FlowCollector<Any?>
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (resumedAt == 0) {
                current = host.readAndObserve(channel, block)
                fourth = collector
                second = host
                third = channel
                first = current
                label = 1
                if (CoroutineUtils.emit(collector, current, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                CommonKt.throwOnFailure(result)
            }
            // After the first emit (label 1) or a later emit (label 3), the task waits for a
            // signal first. A resume at label 2 has already received one and goes straight to
            // re-reading.
            if (resumedAt != 2) {
                fourth = collector
                second = host
                third = channel
                first = current
                label = 2
                if (channel.awaitSignal(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            do {
                val next = host.readAndObserve(channel, block)
                // The comparison uses equals, so a recomputed value equal to the last emitted one
                // is skipped. For example, reads of 3, 3 and 4 emit 3 and 4.
                if (next != current) {
                    fourth = collector
                    second = host
                    third = channel
                    first = next
                    label = 3
                    if (CoroutineUtils.emit(collector, next, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    current = next
                }
                fourth = collector
                second = host
                third = channel
                first = current
                label = 2
            } while (channel.awaitSignal(this) !== COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        } catch (e: Throwable) {
            // This cleanup runs for every throw. Observation of channel stops if a manager is
            // still attached, then the manager is disposed and detached. A missing manager is
            // reported through failIllegalState.
            val observing = host.manager as ObserverManager?
            if (observing != null) {
                observing.stopObserving(channel)
            }
            val manager = host.manager as ObserverManager?
            if (manager == null) {
                ThrowHelpers.failIllegalState("Called dispose on a manager that has been disposed of")
            }
            manager!!.dispose()
            host.manager = null
            throw e
        }
    }

    /**
     * Body of variant 20. It wraps the scope, gesture state, drag config and pointer tracker from
     * the five slots into a ScopedBlock and passes it to GestureFunctions.detect on the pointer
     * scope in second. It returns Unit once detect completes, resuming at label 1 if detect
     * suspended.
     */
    private fun launchInScope(result: Any?): Any? {
        when (label) {
            0 -> {
                CommonKt.throwOnFailure(result)
                val scope = first as CoroutineScope
                val pointerScope = second as PointerScope
                val block = ScopedBlock(scope, third as GestureState, fourth as DragConfig, fifth as PointerTracker, null, 2)
                label = 1
                val outcome = GestureFunctions.detect(pointerScope, block, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CommonKt.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Body of variant 21. It works like variant 20, but builds a new PointerTracker on the pointer
     * scope and passes the three callbacks from third, fourth and fifth into the ScopedBlock
     * before running GestureFunctions.detect.
     */
    private fun launchWithFlow(result: Any?): Any? {
        val pointerScope = second as PointerScope
        when (label) {
            0 -> {
                CommonKt.throwOnFailure(result)
                val scope = first as CoroutineScope
                val tracker = PointerTracker(pointerScope)
                val block = ScopedBlock(
                    scope,
                    tracker,
                    third as (Any?) -> Any?,
                    fourth as (Any?, Any?, Any?) -> Any?,
                    fifth as (Any?) -> Any?,
                    null,
                    3
                )
                label = 1
                val outcome = GestureFunctions.detect(pointerScope, block, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CommonKt.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Entry point called with a receiver and a continuation: create builds a fresh instance, which
     * then runs from label 0. Variants 0 and 19 always return COROUTINE_SUSPENDED and variant 15
     * always returns Unit, which is what those bodies end with on a fresh start when they do not
     * throw. Every other variant returns whatever its body returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0, 19 -> {
                (create(p2 as Continuation<Any?>?, p1) as SuspendTask).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            15 -> {
                (create(p2 as Continuation<Any?>?, p1) as SuspendTask).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(p2 as Continuation<Any?>?, p1) as SuspendTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies the captured slots into a new instance of the same variant, so each invocation has
     * its own label and saved locals; fifth is always passed through. Variants that take a
     * receiver store value in first, except variant 19, which stores it in fourth as the
     * collector. Variants 1, 2, 7, 11 and 14 carry first over as a captured argument instead.
     * Variant 15 passes its label along, since there label is the captured index.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = fifth
        when (variant) {
            0 -> {
                val task = SuspendTask(second, third, fourth, captured, completion, 0)
                task.first = value
                return task
            }
            1 -> return SuspendTask(first, second, third, fourth, captured, completion, 1)
            2 -> return SuspendTask(first, second, third, fourth, captured, completion, 2)
            3 -> return SuspendTask(fourth as StatusDialog, captured as String, third as (Any?) -> Any?, completion)
            4 -> {
                val task = SuspendTask(second, third, fourth, captured, completion, 4)
                task.first = value
                return task
            }
            5 -> return SuspendTask(second, third, fourth, captured, completion, 5)
            6 -> return SuspendTask(second, third, fourth, captured, completion, 6)
            7 -> return SuspendTask(first, second, third, fourth, captured, completion, 7)
            8 -> {
                val task = SuspendTask(second, third, fourth, captured, completion, 8)
                task.first = value
                return task
            }
            9 -> {
                val task = SuspendTask(second, third, fourth, captured, completion, 9)
                task.first = value
                return task
            }
            10 -> {
                val task = SuspendTask(third, fourth, captured, completion, 10)
                task.first = value
                return task
            }
            11 -> return SuspendTask(first, second, third, fourth, captured, completion, 11)
            12 -> {
                val task = SuspendTask(third, fourth, captured, completion, 12)
                task.first = value
                return task
            }
            13 -> return SuspendTask(third, fourth, captured, completion, 13)
            14 -> return SuspendTask(first, second, third, fourth, captured, completion, 14)
            15 -> return SuspendTask(
                label,
                first as MutableValue,
                second as IntState,
                third as MutableValue,
                fourth as MutableValue,
                captured as MutableValue,
                completion
            )
            16 -> return SuspendTask(fourth as SeekableState, first, captured as TransitionController, completion)
            17 -> return SuspendTask(second, third, fourth, captured, completion, 17)
            18 -> return SuspendTask(
                second as DataSource?,
                fourth as MutableValue,
                captured as MutableValue,
                third as (Any?) -> Any?,
                completion
            )
            19 -> {
                val task = SuspendTask(captured as () -> Any?, completion)
                task.fourth = value
                return task
            }
            20 -> {
                val task = SuspendTask(second, third, fourth, captured, completion, 20)
                task.first = value
                return task
            }
            21 -> {
                val task = SuspendTask(second, third, fourth, captured, completion, 21)
                task.first = value
                return task
            }
            else -> {
                val task = SuspendTask(third, fourth, captured, completion, 22)
                task.first = value
                return task
            }
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Folds the incoming Result into one value: a failure wrapper built from its exception, or
        // otherwise its success value. Each branch passes this value to CommonKt.throwOnFailure
        // before using it as a result.
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        when (variant) {
            0 -> {
                // Variant 0 starts an input session on host.view. It builds an InputSession with
                // an InputTracker and a SessionCallback around the listener in fifth. When
                // InputFlags.enabled is set, it launches an InputLaunchBlock on the receiver
                // scope. It then reports the session to the optional callback in third and
                // publishes it in holder.session before calling host.startSession.
                val holder = fourth as TextInputSessionHolder
                val host = second as TextInputHost
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        val scope = first as CoroutineScope
                        val view: View = host.view
                        val tracker = InputTracker(view)
                        val session = InputSession(host.view, SessionCallback(fifth as SessionListener), tracker)
                        if (InputFlags.enabled) {
                            launchTask(scope, null, null, InputLaunchBlock(holder, tracker, null, 2), 3)
                        }
                        val onSession = third as ((Any?) -> Any?)?
                        if (onSession != null) {
                            onSession(session)
                        }
                        holder.session = session
                        try {
                            // label is set before startSession so that a later resume lands in the
                            // label-1 branch. This branch returns COROUTINE_SUSPENDED without
                            // looking at the call's return value, and a throw from startSession
                            // clears holder.session.
                            label = 1
                            host.startSession(session, this)
                            return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            holder.session = null
                            throw e
                        }
                    }
                    // A resume never completes normally: a failure is rethrown and a success
                    // throws NothingValueException. In both cases holder.session is cleared first.
                    1 -> {
                        try {
                            CommonKt.throwOnFailure(result)
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            holder.session = null
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                // Variant 1 mirrors the value in second into the text field. A snapshotFlow over a
                // ReadLambda of that value feeds a TextSyncCollector built from the core, input
                // handle, selection state and IME config. TextFieldFunctions.release(core) runs on
                // every way out: a throw while collecting or on resume, and normal completion once
                // collection returns.
                val core = first as TextFieldCore
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        try {
                            val source = second as MutableValue
                            val flow = SnapshotFlows.snapshotFlow(ReadLambda(source, 14))
                            val collector = TextSyncCollector(
                                core,
                                third as TextInputHandle,
                                fourth as TextValueState,
                                fifth as ImeConfig,
                                1
                            )
                            label = 1
                            if (CoroutineUtils.collect(flow, collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            TextFieldFunctions.release(core)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            CommonKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            TextFieldFunctions.release(core)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                TextFieldFunctions.release(core)
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        // Variant 2 finds a rectangle at the end of the selection and dispatches
                        // it through the requester in first. The selection's larger end is mapped
                        // into transformed text. An offset inside the text uses its own bounds, an
                        // offset at or past the end uses the previous character's bounds, and
                        // offset 0 on empty text uses a box one unit wide whose height comes from
                        // measuring the default text style.
                        val requester = first as ViewRequester
                        val value = second as TextValue
                        val params = (third as TextFieldCore).navigationItem
                        val layout = (fourth as LayoutResultHolder).result
                        val mapper = fifth as OffsetMapper
                        // label is set before the dispatch because callSuspending may suspend; the
                        // resume only checks for failure and returns Unit.
                        label = 1
                        var offset = mapper.originalToTransformed(TextRange.max(value.selection))
                        val bounds: Bounds
                        // Example: text of length 5 and mapped offset 5 give the bounds of offset
                        // 4, while length 0 and offset 0 take the measured branch.
                        if (offset < layout.layoutInput.text.text.length) {
                            bounds = layout.boundsAt(offset)
                        } else if (offset != 0) {
                            offset--
                            bounds = layout.boundsAt(offset)
                        } else {
                            val size = TextMeasure.measureDefault(
                                params.style as TextStyleSpec,
                                params.density as DensitySpec,
                                params.fontResolver as FontResolver
                            )
                            // Only the low 32 bits of the packed measurement are used; they are
                            // converted from integer to float to form the bottom edge.
                            bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        val outcome = callSuspending(this) { requester.dispatchToListeners(FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom)) }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CommonKt.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                // Variant 3 shows a progress message for the action name in fifth on the dialog,
                // then runs the task in third. The dialog text is then replaced with the task's
                // String result. If the task throws an Exception or returns something other than a
                // String, an error message built from the action and the exception message is used
                // instead. Finally the dialog is closed.
                val dialog: StatusDialog
                var loaded: Any? = null
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        val status = fourth as StatusDialog
                        status.setText(Strings.localization.current().progressMessage(fifth as String))
                        dialog = fourth as StatusDialog
                        try {
                            val task = third as (Any?) -> Any?
                            first = dialog
                            // The dialog is kept in first and second so that a resume at label 1
                            // can rebuild it. Both slots are cleared before the close call.
                            second = dialog
                            label = 1
                            loaded = task(this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        dialog = second as StatusDialog
                        try {
                            CommonKt.throwOnFailure(result)
                            loaded = result
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> {
                        CommonKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var text: String? = null
                if (failure == null) {
                    try {
                        // A result that is not a String makes this cast throw; the exception is
                        // caught and turned into the error message below.
                        text = loaded as String?
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    val resources = Strings.localization.current()
                    val action = fifth as String
                    val message = failure.message
                    // A null exception message becomes an empty string in the error text.
                    text = resources.errorMessage(action, message ?: "")
                }
                dialog.setText(text)
                val status = fourth as StatusDialog
                first = null
                second = null
                label = 2
                // close runs after the text update in both outcomes. A suspension here resumes at
                // label 2, which ends with Unit.
                if (status.close(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            4 -> {
                // Variant 4 processes one received packet from the receiver. It walks the packet's
                // points with a ByteCallback given an IntRef, then writes the decoder's output and
                // the resulting count to the JSON target. It adds that count to the running
                // LongRef total shared through fourth and reports the new total to the progress
                // callback. For example, a total of 1200 and a packet counting 300 reports 1500.
                val decoder = second as PacketDecoder
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        val packet = first as ReceivedPacket
                        CoroutineUtils.ensureActive(context)
                        val bytes = packet.blob
                        val length = packet.pointCount
                        val count = Ref.IntRef()
                        ByteDecoding.forEachPoint(bytes, length, ByteCallback(1, decoder, count))
                        val decoded = count.element
                        decoder.writeToJson(third as OutputTarget, decoded)
                        val total = fourth as Ref.LongRef
                        total.element += decoded.toLong()
                        val sum = total.element
                        val onProgress = fifth as (Any?, Any?) -> Any?
                        first = null
                        label = 1
                        if (onProgress(sum, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CommonKt.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                // Variant 5 writes one export to an output stream. If the opener in second yields
                // null, the body returns false without calling the writer. Otherwise the writer in
                // third receives the request's itemId, the stream and a ProgressBlock wrapping the
                // callback in fifth. The stream is closed through closeFinally with the exception
                // on any throw, or with null on success, after which the body returns true.
                val stream: OutputStream
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        stream = (second as StreamOpener).open() as OutputStream? ?: return false
                        val writer = third as (Any?, Any?, Any?, Any?) -> Any?
                        val request = fourth as ExportRequest
                        val onProgress = fifth as (Any?, Any?, Any?) -> Any?
                        try {
                            val itemId = request.itemId
                            val progress = ProgressBlock(onProgress, null, 0)
                            // The stream is kept in first so the label-1 branch can close it after
                            // a suspended write.
                            first = stream
                            label = 1
                            if (writer(itemId, stream, progress, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            CloseableSupport.closeFinally(stream, e)
                            throw e
                        }
                    }
                    1 -> {
                        stream = first as OutputStream
                        try {
                            CommonKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            CloseableSupport.closeFinally(stream, e)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                CloseableSupport.closeFinally(stream, null)
                return true
            }
            6 -> {
                // Variant 6 imports from the Uri in third, opened with the Context in second. With
                // no input handle the body returns null. Otherwise the reader in fourth receives
                // the handle and a CopyBlock that reports progress through fifth, and its result
                // is cast to ImportResult?. The handle is closed with closeFinally, receiving the
                // exception when the reader or the cast throws.
                val handle: InputHandle
                var imported: Any? = null
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        handle = openInputStreamOrNull(second as Context, third as Uri) ?: return null
                        val reader = fourth as (Any?, Any?, Any?) -> Any?
                        val onProgress = fifth as (Any?, Any?, Any?) -> Any?
                        try {
                            val copy = CopyBlock(onProgress, handle, null)
                            // The handle is kept in first so the label-1 branch can close it once
                            // the reader resumes.
                            first = handle
                            label = 1
                            imported = reader(handle, copy, this)
                            if (imported === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            CloseableSupport.closeFinally(handle, e)
                            throw e
                        }
                    }
                    1 -> {
                        handle = first as InputHandle
                        try {
                            CommonKt.throwOnFailure(result)
                            imported = result
                        } catch (e: Throwable) {
                            CloseableSupport.closeFinally(handle, e)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val importResult: ImportResult?
                try {
                    importResult = imported as ImportResult?
                } catch (e: Throwable) {
                    CloseableSupport.closeFinally(handle, e)
                    throw e
                }
                CloseableSupport.closeFinally(handle, null)
                return importResult
            }
            7 -> {
                // Variant 7 writes an export file named by second, using the context in first. A
                // WriteBlock wraps the writer, request and progress callback, and
                // writeToExchangeFile runs through callSuspending. The body returns that call's
                // outcome directly, whether a value or COROUTINE_SUSPENDED; variant 8 reads it as
                // a Uri?.
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        val ctx = first as Context
                        val name = second as String
                        val block = WriteBlock(
                            third as (Any?, Any?, Any?, Any?) -> Any?,
                            fourth as ExportRequest,
                            fifth as (Any?, Any?, Any?) -> Any?,
                            null,
                            9
                        )
                        label = 1
                        return callSuspending(this) { writeToExchangeFile(ctx, name, block) }
                    }
                    1 -> {
                        CommonKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            8 -> {
                // Variant 8 exports and then shares. It derives a file name from the current time
                // and runs a variant 7 task on Dispatchers.IO. If the returned Uri is null it logs
                // fileCreateFailed; otherwise it starts a share intent for the Uri with type
                // application/json.
                val strings = second as AppStrings
                val created: Any?
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        val handler = first as (Any?, Any?, Any?) -> Any?
                        val name = exportFileName(System.currentTimeMillis())
                        val dispatcher = Dispatchers.IO
                        // Slots of the variant 7 task in order: context from third, the generated
                        // name, writer from fourth, request from fifth, and the progress handler
                        // received in first. The trailing null means the task has no completion of
                        // its own.
                        val writeTask = SuspendTask(third, name, fourth, fifth, handler, null, 7)
                        // The handler is dropped from first before withContext, because only the
                        // Context and strings are needed after the resume.
                        first = null
                        label = 1
                        created = CoroutineUtils.withContext(dispatcher, writeTask, this)
                        if (created === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CommonKt.throwOnFailure(result)
                        created = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val uri = created as Uri?
                if (uri == null) {
                    Logger.log(strings.fileCreateFailed(), Severity.ERROR, 4)
                } else {
                    (third as Context).startActivity(createShareIntent(uri, strings.shareTitle(), "application/json"))
                }
                return Unit
            }
            9 -> {
                // Variant 9 drives a back gesture over the navigator's entries. With fewer than
                // two entries it only collects from the scope with TransitionSpec.DEFAULT and
                // stops. Otherwise it resets progress, prepares the top entry and the one below
                // it, and collects from the scope with a ProgressCallback that updates running and
                // progress. After that it pops the top entry. running is set to false on every
                // exit after the preparation, success or failure.
                val progress = fourth as FloatState
                val running = fifth as MutableValue
                val navigator = second as NavigatorState
                val entries: ReadableValue = third as MutableValue
                val entry: BackStackEntry
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        val scope = first as TransitionScope
                        if ((entries.getValue() as List<*>).size < 2) {
                            val spec = TransitionSpec.DEFAULT
                            label = 1
                            if (CoroutineUtils.collect(scope, spec, this) !== COROUTINE_SUSPENDED) {
                                return Unit
                            }
                            return COROUTINE_SUSPENDED
                        }
                        progress.setFloatValue(0.0f)
                        entry = (entries.getValue() as List<*>).last() as BackStackEntry
                        navigator.prepare(entry)
                        // Example: with entries [A, B, C], C is prepared first as the entry to
                        // pop, then B, found at index size - 2.
                        navigator.prepare((entries.getValue() as List<*>)[(entries.getValue() as List<*>).size - 2] as BackStackEntry)
                        try {
                            val callback = ProgressCallback(6, running, progress)
                            // The popped entry is the one stored in first, so the label-2 resume
                            // pops that same object rather than reading entries again.
                            first = entry
                            label = 2
                            if (CoroutineUtils.collect(scope, callback, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            running.setValue(false)
                            throw e
                        }
                    }
                    1 -> {
                        CommonKt.throwOnFailure(result)
                        return Unit
                    }
                    2 -> {
                        entry = first as BackStackEntry
                        try {
                            CommonKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            running.setValue(false)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    navigator.popBackStack(entry, false)
                } catch (e: Throwable) {
                    running.setValue(false)
                    throw e
                }
                running.setValue(false)
                return Unit
            }
            10 -> {
                // Variant 10 computes a value on Dispatchers.Default through ComputeBlock, using
                // the list in third, the query in fourth and the repository in fifth. It then
                // publishes the value to the producer received in first, which is moved to second
                // across the suspension.
                val producer: ValueProducer
                val computed: Any?
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        producer = first as ValueProducer
                        val dispatcher = Dispatchers.Default
                        val block = ComputeBlock(third as List<*>, fourth as QueryParams, fifth as ItemRepository, null, 5)
                        first = null
                        second = producer
                        label = 1
                        computed = CoroutineUtils.withContext(dispatcher, block, this)
                        if (computed === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        producer = second as ValueProducer
                        CommonKt.throwOnFailure(result)
                        computed = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                producer.setValue(computed)
                return Unit
            }
            11 -> {
                // Variant 11 reads the Uri in third on Dispatchers.IO through UriInspector and
                // acts on the TextReadResult. TextContent goes with its content and the import
                // label to CommonKt.importContent along with target and done. TextTooLarge and
                // TextUnreadable log error messages. Any other result, null included, goes to
                // Failures.noWhenBranchMatched.
                val strings = first as AppStrings
                val outcome: Any?
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        val dispatcher = Dispatchers.IO
                        val block = UriInspector(second as Context, third as Uri, null, 2)
                        label = 1
                        outcome = CoroutineUtils.withContext(dispatcher, block, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CommonKt.throwOnFailure(result)
                        outcome = result
                    }
                    2 -> {
                        CommonKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val read = outcome as TextReadResult?
                if (read !is TextContent) {
                    if (read == TextTooLarge.INSTANCE) {
                        Logger.log(strings.fileTooLargeMb(8), Severity.ERROR, 4)
                    } else {
                        if (read != TextUnreadable.INSTANCE) {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        Logger.log(strings.fileReadFailed(), Severity.ERROR, 4)
                    }
                } else {
                    val target = fourth as MutableValue
                    val done = fifth as MutableValue
                    val content = read.content
                    val title = strings.importFromFileLabel()
                    // The import resumes at label 2, which ends with Unit.
                    label = 2
                    if (CommonKt.importContent(strings, target, done, content, title, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                // Variant 12 runs a recomposer for the receiver scope's job. Under stateLock it
                // claims runnerJob and refuses to start on a close cause, a
                // ShuttingDown-or-earlier state, or an existing job. It registers an apply
                // observer, adds the runner's info to the shared running set and invalidates each
                // owned RestartScope of the known compositions. It then runs RecomposeBlock inside
                // coroutineScope. Afterwards it disposes the observer, releases its own runnerJob,
                // unregisters the info and rethrows any failure.
                val job: Job
                val observerHandle: Disposer
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        job = CoroutineUtils.job((first as CoroutineScope).coroutineContext)
                        val runner = third as RecomposeRunner
                        synchronized(runner.stateLock) {
                            val cause = runner.closeCause
                            if (cause != null) {
                                throw cause
                            }
                            // Any state that compares at or below ShuttingDown makes the start
                            // fail with "Recomposer shut down".
                            if ((runner.state.value as RunState).compareTo(RunState.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (runner.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            runner.runnerJob = job
                            if (runner.workContinuation() != null) {
                                ThrowHelpers.failIllegalState("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val observer = ApplyObserverLambda(25, third as RecomposeRunner)
                        // The global snapshot is advanced before the observer joins
                        // applyObservers. Under Snapshots.lock that list is replaced with a new
                        // one that includes the observer, not changed in place.
                        Snapshots.advanceGlobalSnapshot()
                        synchronized(Snapshots.lock) {
                            Snapshots.applyObservers = Snapshots.applyObservers + observer
                        }
                        observerHandle = Disposer(5, observer)
                        val info = (third as RecomposeRunner).info
                        // Append this runner to the shared linked set of running recomposers.
                        do {
                            val running = RecomposeRunner.runningRecomposers
                            val current = running.value as LinkedSet
                            val end = LinkedSet.END
                            val links = current.links
                            val updated: LinkedSet
                            // Already present: the set is reused and the loop ends. Empty set:
                            // info becomes both first and last, with END links on both sides.
                            // Otherwise the old last element's next link points to info, and info
                            // links back to it. For example, {A} plus B gives A→(prev, B), B→(A,
                            // END), with B as last. compareAndSet retries from a fresh read if the
                            // set changed meanwhile.
                            if (links.containsKey(info)) {
                                updated = current
                            } else if (current.isEmpty()) {
                                val newLinks = links.put(info, Link(end, end))
                                updated = LinkedSet(info, info, newLinks)
                            } else {
                                val last = current.lastElement
                                val lastLink = links.get(last) as Link
                                val newLinks = links.put(last, Link(lastLink.previous, info)).put(info, Link(last, end))
                                updated = LinkedSet(current.firstElement, info, newLinks)
                            }
                        } while (current !== updated && !running.compareAndSet(current, updated))
                        var outcome: Any? = null
                        try {
                            val owner = third as RecomposeRunner
                            // The composition list is taken under stateLock, and each RestartScope
                            // that has an owner is invalidated outside the lock.
                            val list = synchronized(owner.stateLock) {
                                owner.knownCompositions()
                            }
                            val size = list.size
                            for (index in 0 until size) {
                                for (item in (list[index] as CompositionHandle).items) {
                                    val scopeEntry = if (item is RestartScope) item else null
                                    if (scopeEntry != null) {
                                        val composition = scopeEntry.owner
                                        if (composition != null) {
                                            composition.invalidate(scopeEntry, null)
                                        }
                                    }
                                }
                            }
                            val block = RecomposeBlock(fourth as ParentFrameClock, fifth as ScopeRunner, null, 22)
                            // job and the observer handle are saved so that cleanup after a resume
                            // at label 1 works on the same objects.
                            first = job
                            second = observerHandle
                            label = 1
                            outcome = CoroutineUtils.coroutineScope(block, this)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        // A throw from setup or from coroutineScope is kept in failure, so the
                        // shared cleanup below runs before it is rethrown.
                        if (failure == null && outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        observerHandle = second as Disposer
                        job = first as Job
                        try {
                            CommonKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                observerHandle.dispose()
                val runner = third as RecomposeRunner
                synchronized(runner.stateLock) {
                    // runnerJob is cleared only while it still holds this run's job; a job set by
                    // another run is left alone.
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    if (runner.workContinuation() != null) {
                        ThrowHelpers.failIllegalState("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RuntimeSupport.unregister((third as RecomposeRunner).info)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            13 -> {
                // Variant 13 ties the block in fifth to the lifecycle in third. A destroyed
                // lifecycle returns at once. Otherwise a CancellableTask on the intercepted
                // continuation is handed to a RepeatObserver, together with the start and stop
                // events, the scope, a new mutex, jobRef and the block. The observer is added to
                // the lifecycle and the body waits on the task's result. When that wait ends,
                // successfully or not, the recorded job is cancelled and the observer removed
                // before any failure is rethrown.
                val lifecycle = third as LifecycleRegistry
                val jobRef: Ref.ObjectRef<Any?>
                val observerRef: Ref.ObjectRef<Any?>
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        if (lifecycle.currentState == LifecycleState.DESTROYED) {
                            return Unit
                        }
                        // The refs let the observer record a job while this body keeps access to
                        // it and to the observer for cleanup; they live in first and second across
                        // the suspension.
                        jobRef = Ref.ObjectRef<Any?>()
                        observerRef = Ref.ObjectRef<Any?>()
                        var outcome: Any? = null
                        try {
                            val scope = fourth as CoroutineScope
                            val block = fifth as (Any?, Any?) -> Any?
                            first = jobRef
                            second = observerRef
                            label = 1
                            val task = CancellableTask(1, this.intercepted())
                            task.initCancellability()
                            val startEvent = LifecycleEvent.ON_START
                            val stopEvent = LifecycleEvent.ON_STOP
                            val lock = Mutex()
                            val observer = RepeatObserver(startEvent, jobRef, scope, stopEvent, task, lock, block)
                            observerRef.element = observer
                            lifecycle.addObserver(observer)
                            outcome = task.getResult()
                        } catch (e: Throwable) {
                            failure = e
                        }
                        if (failure == null && outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        observerRef = second as Ref.ObjectRef<Any?>
                        jobRef = first as Ref.ObjectRef<Any?>
                        try {
                            CommonKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each ref is checked for null before cancelling or removing, so cleanup works
                // whether or not a job or observer was ever recorded.
                val job = jobRef.element as Job?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.element as ObserverHandle?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            14 -> {
                // Variant 14 runs only while the flag in second is true. It waits for the first
                // value of a snapshotFlow over the source in third that FirstMatchBlock accepts,
                // then awaits the state in fourth. If the direction in fifth is not HEADING_UP, it
                // calls the callback in first with HEADING_UP, and finally clears the flag. A
                // resume at label 1 continues to the state wait; a resume at label 2 goes straight
                // to the direction check.
                val active = second as MutableValue
                var awaitState = false
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        if (!(active.getValue() as Boolean)) {
                            return Unit
                        }
                        val source = third as () -> Any?
                        val flow = SnapshotFlows.snapshotFlow(ValueLambda(9, source))
                        val predicate = FirstMatchBlock(2, null, 1)
                        label = 1
                        if (CoroutineUtils.first(flow, predicate, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        awaitState = true
                    }
                    1 -> {
                        CommonKt.throwOnFailure(result)
                        awaitState = true
                    }
                    2 -> CommonKt.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (awaitState) {
                    val state = fourth as MutableValue
                    label = 2
                    if (ScopeFunctions.awaitState(state, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val direction = (fifth as MutableValue).getValue() as ScrollDirection
                val headingUp = ScrollDirection.HEADING_UP
                if (direction != headingUp) {
                    (first as (Any?, Any?) -> Any?)(headingUp, null)
                }
                active.setValue(false)
                return Unit
            }
            15 -> {
                CommonKt.throwOnFailure(result)
                // Variant 15 never suspends. When the pending flag is set and the index in label
                // differs from selection.intValue, it clears pending, copies the saved boolean
                // into restored and sets changed to true. Example: label 2, intValue 3 and pending
                // true perform the copy; intValue 2 leaves everything unchanged.
                val pending = first as MutableValue
                if ((pending.getValue() as Boolean) && label != (second as IntState).intValue) {
                    pending.setValue(false)
                    val restored = fourth as MutableValue
                    val value = (third as MutableValue).getValue() as Boolean
                    restored.setValue(value)
                    (fifth as MutableValue).setValue(true)
                }
                return Unit
            }
            16 -> return animateTo(result)
            17 -> {
                // Variant 17 loads through FetchBlock inside coroutineScope, using the loader, the
                // fallback, Dispatchers.Default and the source. It stores the result as the
                // LoadState of the state in fifth, which is kept in first across the suspension.
                val target: MutableValue
                val loaded: Any?
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        target = fifth as MutableValue
                        val source = second as RemoteSource
                        val loader = third as (Any?) -> Any?
                        val fallback = fourth as (Any?) -> Any?
                        first = target
                        label = 1
                        val dispatcher = Dispatchers.Default
                        loaded = CoroutineUtils.coroutineScope(FetchBlock(loader, fallback, dispatcher, source, null), this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        target = first as MutableValue
                        CommonKt.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                target.setValue(loaded as LoadState?)
                return Unit
            }
            18 -> {
                // Variant 18 starts a load only when a source exists, the enabled flag in fourth
                // is true and the state in fifth is exactly LoadIdle.INSTANCE; otherwise it
                // returns at once. The LoadBlock result is written back to that state, and a
                // stored non-idle value makes later runs return early.
                var target = fifth as MutableValue
                val loaded: Any?
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        val source = second as DataSource?
                        if (source == null || !((fourth as MutableValue).getValue() as Boolean) ||
                            (target.getValue() as LoadState?) !== LoadIdle.INSTANCE
                        ) {
                            return Unit
                        }
                        val block = LoadBlock(third as (Any?) -> Any?, source, null, 6)
                        first = target
                        label = 1
                        loaded = CoroutineUtils.coroutineScope(block, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        target = first as MutableValue
                        CommonKt.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                target.setValue(loaded as LoadState?)
                return Unit
            }
            19 -> return runWithDisposal(result)
            20 -> return launchInScope(result)
            21 -> return launchWithFlow(result)
            else -> {
                // The default variant follows a drag. It scrolls by the latest SnapTarget's
                // position, then keeps receiving further targets from the handler's channel until
                // a target marked isLast has been scrolled. Each received target feeds its packed
                // position to the x and y velocity trackers. Targets already queued are combined,
                // tracked and merged into it, and the merged position is scrolled. latest is the
                // shared ref; second also holds it, as box.
                val logic = fourth as ScrollLogic
                val latest = fifth as Ref.ObjectRef<Any?>
                val handler = third as DragHandler
                var received: Any?
                var box: Ref.ObjectRef<Any?>
                val scope: ScrollScope
                when (label) {
                    0 -> {
                        CommonKt.throwOnFailure(result)
                        scope = first as ScrollScope
                        // The position goes through the logic in fourth to a directed amount, then
                        // is repacked and directed by the handler's scrollLogic before scrollBy.
                        // The value scrollBy returns is converted back and discarded.
                        val amount = logic.applyDirectionToFloat(logic.unpackComponent((latest.element as DragDelta).position.packed))
                        val scrollLogic = handler.scrollLogic
                        scrollLogic.applyDirectionToFloat(scrollLogic.unpackComponent(scope.scrollBy(scrollLogic.applyDirectionToVector(scrollLogic.packComponent(amount)), 1)))
                        // A target marked isLast ends the work after its own scroll, so no receive
                        // is started.
                        if ((latest.element as DragDelta).isLast) {
                            return Unit
                        }
                        val events = handler.channel
                        first = scope
                        second = latest
                        label = 1
                        received = CoroutineUtils.coroutineScope(ReceiveBlock(events, null, 2), this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        box = latest
                    }
                    1 -> {
                        box = second as Ref.ObjectRef<Any?>
                        scope = first as ScrollScope
                        CommonKt.throwOnFailure(result)
                        received = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // box refers to the same ref as latest, so this replaces the latest target
                    // with the one just received.
                    box.element = received
                    val delta = latest.element as DragDelta
                    val tracker = handler.velocityTracker
                    val uptime = delta.uptimeMillis
                    // The high 32 bits of the packed position are read as the x float and the low
                    // 32 bits as the y float, each recorded with the target's uptime.
                    val offset = delta.position.packed
                    (tracker.xTracker as AxisTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), uptime)
                    (tracker.yTracker as AxisTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), uptime)
                    // Queued targets are combined into one; its point is added to the trackers and
                    // merged into latest, so a burst of targets produces one scroll.
                    val next = DragHandler.combineSnapTargets(handler.channel)
                    if (next != null) {
                        val nextTracker = handler.velocityTracker
                        val nextUptime = next.uptimeMillis
                        val nextOffset = next.position.packed
                        (nextTracker.xTracker as AxisTracker).addDataPoint(Float.fromBits((nextOffset shr 32).toInt()), nextUptime)
                        (nextTracker.yTracker as AxisTracker).addDataPoint(Float.fromBits((nextOffset and 0xffffffffL).toInt()), nextUptime)
                        latest.element = (latest.element as DragDelta).merge(next)
                    }
                    val amount = logic.applyDirectionToFloat(logic.unpackComponent((latest.element as DragDelta).position.packed))
                    val scrollLogic = handler.scrollLogic
                    scrollLogic.applyDirectionToFloat(scrollLogic.unpackComponent(scope.scrollBy(scrollLogic.applyDirectionToVector(scrollLogic.packComponent(amount)), 1)))
                    if ((latest.element as DragDelta).isLast) {
                        return Unit
                    }
                    val events = handler.channel
                    first = scope
                    second = latest
                    label = 1
                    received = CoroutineUtils.coroutineScope(ReceiveBlock(events, null, 2), this)
                    if (received === COROUTINE_SUSPENDED) {
                        // On suspension the loop breaks and returns COROUTINE_SUSPENDED; the
                        // resume enters label 1 and comes back into the loop with the received
                        // value.
                        break
                    }
                    box = latest
                }
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Builds variant 18: source in second, loader in third, enabled flag in fourth and load state
     * in fifth.
     */
    constructor(
        source: DataSource?,
        enabled: MutableValue,
        state: MutableValue,
        loader: (Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 18
        second = source
        fourth = enabled
        fifth = state
        third = loader
    }

    /**
     * Builds variant 3: task in third, dialog in fourth and action name in fifth.
     */
    constructor(
        dialog: StatusDialog,
        action: String,
        task: (Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 3
        fourth = dialog
        fifth = action
        third = task
    }

    /**
     * Builds variant 19 with only the block in fifth; create later places the collector in fourth.
     */
    constructor(block: () -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 19
        fifth = block
    }

    /**
     * Builds variant 16: target in first, seekable state in fourth and transition controller in
     * fifth.
     */
    constructor(
        state: SeekableState,
        target: Any?,
        transition: TransitionController,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 16
        fourth = state
        first = target
        fifth = transition
    }

    /**
     * Fills third to fifth. create uses it for variants 10, 12, 13 and the default variant, and
     * afterwards sets first when the variant takes a receiver.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fills second to fifth. create uses it for variants 0, 4, 5, 6, 8, 9, 17, 20 and 21.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fills all five slots. create uses it for variants 1, 2, 7, 11 and 14, and variant 8 uses it
     * to build its variant 7 task.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
