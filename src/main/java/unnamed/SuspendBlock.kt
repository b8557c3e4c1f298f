/*
 * Runs one of many small suspending tasks, chosen by the integer variant, each of which takes its
 * inputs from three untyped slots and casts them to the types it needs. create copies the slots
 * into a fresh instance tied to a completion continuation, and for some variants it also stores
 * the argument passed to invoke in a slot. invoke then runs invokeSuspend on that copy, starting
 * at label 0. invokeSuspend branches first on variant and then on label. At label 0 it sets label
 * and calls a suspending function, returning COROUTINE_SUSPENDED if that call suspends; a later
 * resume enters the branch for the stored label. The tasks include emitting interactions,
 * collecting flows and channels, database queries, clipboard writes followed by a log message,
 * scroll and bring-into-view requests, an animation, and completing a deferred.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
// Names the bodies give classes that stand under other names (or that other files give other
// classes), pointed at the classes they stand for here.
import unnamed.UserInteraction as EmittedInteraction
import unnamed.UserInteraction as QueuedInteraction
import java.lang.Runnable as CompletionAction
import unnamed.AnyValueState as MutableValueState
import unnamed.AnyValueState as ValueState
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import unnamed.AnyStateFlow as StateStore
import unnamed.WeatherRepository as DatabaseOwner
import unnamed.MultiCaseMapper as QueryLambda
import unnamed.ClipboardTarget as TextSink
import unnamed.MessageText as Strings
import unnamed.MessageText as TextResources
import unnamed.IntStateHolder as MutableCounter
import unnamed.MapPoint as Record
import unnamed.PointStore as RecordStore
import unnamed.ActionDispatcher as IdQueryLambda
import unnamed.BackNavigator as Navigator
import unnamed.AnyMutableValue as MutableFloatValue
import unnamed.AnyItem as SelectedItem
import unnamed.SuspendLoadBlock as LoadBlock
// StateReader is a first-commit class of its own (a toggle's state); variant 1's reader is StateValueReader.
import unnamed.StateValueReader as StateReader

/**
 * A suspend block of arity two whose behaviour is picked by variant. What slotA, slotB and slotC
 * hold depends on the variant. slotA and slotB are vars because create may put the invoke argument
 * into one of them, and several variants overwrite them to keep an object such as a channel,
 * iterator, store or box across a suspension. slotC is fixed once the instance is built.
 */
class SuspendBlock(
    var slotA: Any?,
    var slotB: Any?,
    val slotC: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Leaves slotA null. create uses this form when the invoke argument is to go into slotA, and
     * variant 19 uses it to drop slotA altogether. Variant 8 also uses it to build a variant 7
     * block, with the controller in slotB and the user block in slotC.
     */
    constructor(slotB: Any?, slotC: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, slotB, slotC, completion, variant)

    /**
     * Leaves slotA and slotB null. Variant 6 then puts the invoke argument into slotB. Variant 11
     * leaves both slots empty at the start and later fills them with the channel and its iterator.
     */
    constructor(slotC: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, null, slotC, completion, variant)

    /**
     * p1 is the block's argument and p2 the caller's continuation. Every branch does the same
     * thing: it builds a fresh copy with create and starts it with a successful Unit result.
     * Because the receiver itself is never run, each call gets its own label and slot values, so
     * one instance can be invoked more than once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            1 -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
            4 -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
            12 -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
            18 -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
            else -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Variants 0, 2, 3, 5, 8, 9, 10, 13 to 17, 20, 21 and 25 to 27 copy all three slots and ignore
     * value. Variants 1, 4, 7, 12, 18, 22 to 24 and 28 put value into slotA. Variant 6 puts it
     * into slotB. Variants 11 and 19 drop it. The else branch always builds variant 29, so any
     * variant number outside 0 to 28 ends up running the last branch of invokeSuspend.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> SuspendBlock(slotA, slotB, slotC, completion, 0)
            1 -> SuspendBlock(slotB, slotC, completion, 1).also {
                it.slotA = value
            }
            2 -> SuspendBlock(slotA, slotB, slotC, completion, 2)
            3 -> SuspendBlock(slotA, slotB, slotC, completion, 3)
            4 -> SuspendBlock(slotB, slotC, completion, 4).also {
                it.slotA = value
            }
            5 -> SuspendBlock(slotA, slotB, slotC, completion, 5)
            6 -> SuspendBlock(slotC, completion, 6).also {
                it.slotB = value
            }
            7 -> SuspendBlock(slotB, slotC, completion, 7).also {
                it.slotA = value
            }
            8 -> SuspendBlock(slotA, slotB, slotC, completion, 8)
            9 -> SuspendBlock(slotA, slotB, slotC, completion, 9)
            10 -> SuspendBlock(slotA, slotB, slotC, completion, 10)
            11 -> SuspendBlock(slotC, completion, 11)
            12 -> SuspendBlock(slotB, slotC, completion, 12).also {
                it.slotA = value
            }
            13 -> SuspendBlock(slotA, slotB, slotC, completion, 13)
            14 -> SuspendBlock(slotA, slotB, slotC, completion, 14)
            15 -> SuspendBlock(slotA, slotB, slotC, completion, 15)
            16 -> SuspendBlock(slotA, slotB, slotC, completion, 16)
            17 -> SuspendBlock(slotA, slotB, slotC, completion, 17)
            18 -> SuspendBlock(slotB, slotC, completion, 18).also {
                it.slotA = value
            }
            19 -> SuspendBlock(slotB, slotC, completion, 19)
            20 -> SuspendBlock(slotA, slotB, slotC, completion, 20)
            21 -> SuspendBlock(slotA, slotB, slotC, completion, 21)
            22 -> SuspendBlock(slotB, slotC, completion, 22).also {
                it.slotA = value
            }
            23 -> SuspendBlock(slotB, slotC, completion, 23).also {
                it.slotA = value
            }
            24 -> SuspendBlock(slotB, slotC, completion, 24).also {
                it.slotA = value
            }
            25 -> SuspendBlock(slotA, slotB, slotC, completion, 25)
            26 -> SuspendBlock(slotA, slotB, slotC, completion, 26)
            27 -> SuspendBlock(slotA, slotB, slotC, completion, 27)
            28 -> SuspendBlock(slotB, slotC, completion, 28).also {
                it.slotA = value
            }
            else -> SuspendBlock(slotB, slotC, completion, 29).also {
                it.slotA = value
            }
        }
    }

    /**
     * A failed outcome is wrapped by SuspendLambda.failure; a successful one is unwrapped to its
     * raw value. Each branch passes this to ResultSupport.throwOnFailure before using it, so a
     * failure that arrives on resume is rethrown inside that branch. A label that no branch
     * expects raises the illegal state error and returns null.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            // Emits the interaction in slotB through the emitter in slotA. After the emit has
            // finished, whether it suspended or not, it runs the Runnable in slotC, and a null
            // slotC skips that step. If emit throws, the Runnable is not run.
            0 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val emitter = slotA as InteractionEmitter
                        val interaction = slotB as EmittedInteraction
                        label = 1
                        if (emitter.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (slotC as CompletionAction?)?.run()
                return Unit
            }
            // Builds a snapshot flow whose reader is constructed from the tracked state in slotB.
            // A StateCollector, made from the producer scope passed to invoke, that state and the
            // value state in slotC, collects it. The block returns Unit only when that collection
            // ends.
            1 -> {
                val state = slotB as TrackedState
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = slotA as ValueProducerScope
                        val flow = SnapshotFlows.snapshotFlow(StateReader(1, state))
                        val collector = StateCollector(scope, state, slotC as MutableValueState, 0)
                        label = 1
                        if (CoroutineUtils.collect(flow, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                // Handles a bring-into-view request: slotA is the node, and slotB and slotC feed a
                // ChildBoundsGetter that computes the child's bounds.
                val node = slotA as BringIntoViewNode
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val content = node.contentNode
                        val boundsGetter = ChildBoundsGetter(node, slotB as ChildLayout, slotC as BoundsSource)
                        label = 1
                        // If the bounds are null, or already visible with both offsets at zero,
                        // outcome is Unit and the block finishes without suspending or touching
                        // the request queue, even though label was already set to 1.
                        val bounds = boundsGetter.get() as Bounds?
                        val outcome: Any?
                        if (bounds != null && !ScrollContentNode.isBoundsVisible(content, bounds, 0L, 0L, 3)) {
                            // The waiter resumes this block through its intercepted continuation
                            // once the request is served or cancelled. initCancellability must be
                            // called before the waiter is registered or resumed.
                            val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                            waiter.initCancellability()
                            val request = BringRequest(boundsGetter, waiter)
                            val queue = content.requestQueue
                            val requests = queue.requests
                            // The bounds are read a second time. If they are now null, the waiter
                            // is resumed at once and no request is queued.
                            val requestBounds = boundsGetter.get() as Bounds?
                            if (requestBounds == null) {
                                waiter.resumeWith(Unit)
                            } else {
                                // Registers a cancellation handler built from the queue and this
                                // request, before the request is placed in the queue.
                                waiter.invokeOnCancellation(CompositeLambda(9, queue, request))
                                // The walk runs from the last index down to 0. For a queue of
                                // three requests, index starts at 2. For an empty queue, first is
                                // 0 and last is -1, so the loop is skipped and the request goes in
                                // at index 0.
                                val range = Extensions.until(0, requests.size)
                                val first = range.first
                                var index = range.last
                                // walk the queue from the newest request and insert after the first one that contains the new bounds
                                run enqueue@{
                                    if (first <= index) {
                                        while (true) {
                                            val existing = (requests.content[index] as BringRequest).boundsGetter.get() as Bounds?
                                            if (existing != null) {
                                                val overlap = requestBounds.intersect(existing)
                                                // The intersection equals the new bounds when the
                                                // new area lies entirely inside the existing one.
                                                // For example, new bounds (10,10,20,20) inside
                                                // existing (0,0,100,100) intersect to (10,10,20,20),
                                                // so the new request is put directly after the
                                                // existing one and the walk stops.
                                                if (overlap == requestBounds) {
                                                    requests.add(index + 1, request)
                                                    return@enqueue
                                                }
                                                // An overlap equal to the existing bounds means the
                                                // existing area lies inside the new one, and the
                                                // walk just moves on. Any other overlap, including
                                                // none, builds an interruption cause that the loop
                                                // below passes to cancel on queued continuations.
                                                if (overlap != existing) {
                                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var cancelIndex = requests.size - 1
                                                    if (cancelIndex <= index) {
                                                        while (true) {
                                                            (requests.content[index] as BringRequest).continuation.cancel(cause)
                                                            if (cancelIndex == index) {
                                                                break
                                                            }
                                                            cancelIndex++
                                                        }
                                                    }
                                                }
                                            }
                                            // Stops after checking the first index. Falling out of
                                            // the loop means no queued request contained the new
                                            // bounds.
                                            if (index == first) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // Reached only when no containing request was found, so the
                                    // new request goes to the front of the queue.
                                    requests.add(0, request)
                                }
                                // Starts the animation only when none is running, so a new request
                                // joins an existing animation instead of launching another.
                                if (!content.isAnimating) {
                                    content.launchAnimation(0L)
                                }
                            }
                            // getResult gives COROUTINE_SUSPENDED while the waiter is still
                            // pending; any other value counts as finished and becomes Unit.
                            val waited = waiter.getResult()
                            outcome = if (waited !== suspended) Unit else waited
                        } else {
                            outcome = Unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Copies the coordinate text of the Stake in slotB into the sink in slotA. It then
            // logs the localized message for that item's number at INFO level. putText's return
            // value is not checked, so the log step follows straight on.
            3 -> {
                val item = slotB as Stake
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val sink = slotA as ThemeSource
                        val text = CoroutineHelpers.coordinateText(item.coordinate)
                        label = 1
                        CoroutineHelpers.putText(sink, text)
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logger.log((slotC as LocalizedStrings2).pointCoordsCopied(item.number), Severity.INFO, 4)
                return Unit
            }
            // Produces a channel from the ChannelSource in slotC, within the scope passed to
            // invoke. It then hands every element to the FlowCollector in slotB through emitAll.
            4 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = slotA as ScopeHandle
                        val collector = slotB as FlowCollector<Any?>
                        val channel = (slotC as ChannelSource).produce(scope)
                        label = 1
                        if (CoroutineUtils.emitAll(collector, channel, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs an IndexedSuspendBlock, built from the connection in slotB and the lambda in
            // slotC, in the context from slotA. The value of withContext is returned directly:
            // either the suspended marker or the block's result. On resume, label 1 returns the
            // delivered result.
            5 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val context = slotA as CoroutineContext
                        val block = IndexedSuspendBlock(slotB as SQLiteConnection, slotC as CompositeLambda, null, 16)
                        label = 1
                        return CoroutineUtils.withContext(context, block, this)
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Reads a count through a database query and stores it in Counters.countState.
            // Failures end up as a count of zero instead of being thrown.
            6 -> {
                val counts: StateStore
                var failure: Throwable? = null
                var queried: Any? = null
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        counts = Counters.countState
                        val owner = slotC as DatabaseOwner
                        try {
                            // slotB is cleared and slotA keeps the store, so that after a
                            // suspension label 1 can get the store back from slotA.
                            slotB = null
                            slotA = counts
                            label = 1
                            val database = owner.database
                            // Any exception from perform, or from checking the resumed result, is
                            // caught into failure rather than thrown, so the store is still
                            // updated.
                            queried = DatabaseRunner.perform(this, QueryLambda(11, 0.toByte()), database, true, false)
                            if (queried === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        counts = slotA as StateStore
                        try {
                            ResultSupport.throwOnFailure(result)
                            queried = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A result that is not a Number makes the cast throw, and that is wrapped as a
                // failure too. For example, a query giving the Int 7 yields 7L, while a failed
                // query or a non-numeric result yields 0L.
                val outcome: Any? = if (failure != null) {
                    SuspendLambda.failure(failure)
                } else {
                    try {
                        (queried as Number).toLong()
                    } catch (e: Throwable) {
                        SuspendLambda.failure(e)
                    }
                }
                // a failed query counts as zero
                val count = if (SuspendLambda.exceptionOf(outcome) != null) 0L else outcome
                // Writes the count through update with a null first argument, on both the success
                // path and the failure path.
                counts.update(null, count)
                return Unit
            }
            // Sets the controller's in-progress state to true while the block in slotC runs
            // against the scroll receiver passed to invoke. It resets the state to false on normal
            // completion, when the block throws, and when a resume delivers a failure, and then
            // rethrows that failure.
            7 -> {
                val inProgress = (slotB as ScrollController).inProgressState
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = slotA as ScrollReceiver
                        inProgress.setValue(true)
                        try {
                            val block = slotC as (Any?, Any?) -> Any?
                            label = 1
                            if (block.invoke(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            inProgress.setValue(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            inProgress.setValue(false)
                            throw e
                        }
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                inProgress.setValue(false)
                return Unit
            }
            // Wraps the block in slotC in a variant 7 SuspendBlock bound to the controller, so the
            // in-progress flag brackets it. It then runs the wrapped block through MutateWithBlock
            // with the priority in slotB and the controller's mutex and scope.
            8 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val controller = slotA as ScrollController
                        val mutex = controller.mutex
                        val scope = controller.scope
                        val priority = slotB as MutationPriority
                        val block = SuspendBlock(controller, slotC as (Any?, Any?) -> Any?, null, 7)
                        label = 1
                        if (CoroutineHelpers.runScoped(MutateWithBlock(priority, mutex, block, scope, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Writes the text form of the TextContent in slotB to the sink in slotA, then logs the
            // message from slotC.
            9 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val sink = slotA as TextSink
                        val text = TextFormatter.toText(slotB as TextContent)
                        label = 1
                        CoroutineHelpers.putText(sink, text)
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logger.log((slotC as MessageSource).message(), null, 6)
                return Unit
            }
            // Behaves the same as variant 0: it emits, then runs the optional Runnable from slotC
            // once the emit has finished.
            10 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val emitter = slotA as InteractionEmitter
                        val interaction = slotB as QueuedInteraction
                        label = 1
                        if (emitter.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (slotC as CompletionAction?)?.run()
                return Unit
            }
            // Drains the channel in slotC, discarding every element. Each element clears
            // ApplyScheduler.pending and sends snapshot apply notifications when the global
            // snapshot has modifications.
            11 -> {
                val channel: ReceiveChannel<Any?>
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        channel = slotC as ReceiveChannel<Any?>
                    }
                    // On resume, the channel and iterator come back from slotA and slotB, where
                    // they were stored before each hasNext.
                    1 -> channel = slotA as ReceiveChannel<Any?>
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val iterator: ChannelIterator<Any?>
                    var hasNext: Any?
                    if (label == 0) {
                        iterator = (slotC as ReceiveChannel<Any?>).iterator()
                        slotA = channel
                        slotB = iterator
                        label = 1
                        hasNext = CoroutineUtils.hasNext(iterator, this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } else {
                        iterator = slotB as ChannelIterator<Any?>
                        ResultSupport.throwOnFailure(result)
                        hasNext = result
                    }
                    while (hasNext as Boolean) {
                        iterator.next()
                        ApplyScheduler.pending.set(false)
                        // The modified set is read under Snapshots.lock. A null or empty set skips
                        // sending notifications.
                        val hasChanges = synchronized(Snapshots.lock) {
                            val modified = Snapshots.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            Snapshots.sendApplyNotifications()
                        }
                        // The slots are stored again before every hasNext, because each such call
                        // may suspend and the resumed call must find the same iterator.
                        slotA = channel
                        slotB = iterator
                        label = 1
                        hasNext = CoroutineUtils.hasNext(iterator, this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed on as it is; any other failure is wrapped,
                    // with the original as its cause. Either way the channel is cancelled before
                    // the exception is rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // When iteration ends normally, the channel is cancelled with a null cause.
                channel.cancel(null)
                return Unit
            }
            // Passes the possibly null record from slotA to the block in slotB. The counter in
            // slotC is then raised by one, but only if the block finished without a failure. slotA
            // is cleared before the call, so the slot does not keep a reference to the record
            // during a suspension.
            12 -> {
                val counter = slotC as MutableCounter
                val record = slotA as Record?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val block = slotB as (Any?, Any?) -> Any?
                        slotA = null
                        label = 1
                        if (block.invoke(record, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                counter.setIntValue(counter.intValue() + 1)
                return Unit
            }
            // Runs the block in slotA with a StateBoundBlock wrapping the state in slotC, and the
            // state is set to null on every exit. A CancellationException or a non-Exception
            // Throwable clears the state and is rethrown. Any other Exception is logged at ERROR
            // with the message in slotB and then swallowed.
            13 -> {
                val state = slotC as MutableValueState
                if (label == 0) {
                    ResultSupport.throwOnFailure(result)
                } else if (label != 1) {
                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 0) {
                        val block = slotA as (Any?, Any?) -> Any?
                        val reset = StateBoundBlock(state, null)
                        label = 1
                        if (block.invoke(reset, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultSupport.throwOnFailure(result)
                    }
                } catch (e: CancellationException) {
                    state.setValue(null)
                    throw e
                } catch (e: Exception) {
                    try {
                        // If logging itself throws, the state is still cleared before that error
                        // is rethrown.
                        Logger.log(slotB as String, Severity.ERROR, 4)
                    } catch (t: Throwable) {
                        state.setValue(null)
                        throw t
                    }
                } catch (e: Throwable) {
                    state.setValue(null)
                    throw e
                }
                state.setValue(null)
                return Unit
            }
            // Looks up rows for the record's id in the store's database. If the list is empty, it
            // passes the record to the repository in slotC. A non-empty list finishes without
            // calling it. Label 2 marks a resume after that handle call.
            14 -> {
                val record = slotB as Record
                val rows: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val store = slotA as RecordStore
                        val id = record.id
                        label = 1
                        val database = store.database
                        rows = DatabaseRunner.perform(this, IdQueryLambda(id, 10), database, true, false)
                        if (rows === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        rows = result
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if ((rows as List<*>).isEmpty()) {
                    val repository = slotC as RecordRepository
                    label = 2
                    if (repository.handle(record, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs a CallbackBlock wrapping the function in slotC through ContextTasks, with the
            // Context in slotA and the name in slotB. The value is returned directly, as in
            // variant 5.
            15 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val context = slotA as Context
                        val name = slotB as String
                        val block = CallbackBlock(slotC as (Any?) -> Any?, null)
                        label = 1
                        return ContextTasks.run(context, name, block, this)
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Snaps progress to 0 and records the pending items in slotB and the target value. It
            // then animates progress to 1 with a tween. On completion it sets the current value to
            // the target and clears the pending items.
            16 -> {
                val target = slotC as FloatTarget
                val transition = slotA as TransitionState
                // animationDone is true only when the block resumes after the animation (label 2),
                // so that resume skips straight to the final writes.
                val animationDone: Boolean
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val progress = transition.progress
                        label = 1
                        if (progress.snapTo(this, 0.0f) === suspended) {
                            return suspended
                        }
                        animationDone = false
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        animationDone = false
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        animationDone = true
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!animationDone) {
                    val items = slotB as List<*>
                    transition.pendingItems.setValue(items)
                    transition.targetValue.setFloatValue(target.value)
                    val progress = transition.progress
                    // The tween is built from the values 500 and 6 with no easing. label 2 is set
                    // before the animation so that a resume after it goes to the completion
                    // branch.
                    val spec = AnimationUtils.tween(500, 6, null)
                    label = 2
                    if (Animatable.animateToDefault(progress, 1.0f, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                transition.currentValue.setValue(target.value)
                transition.pendingItems.setValue(null)
                return Unit
            }
            // Navigates back when the back stack in slotB holds more than one entry. The target is
            // the second-to-last entry: for a stack of [A, B, C] the index is 3 - 2 = 1, giving B.
            // A stack of size 0 or 1 returns Unit without navigating.
            17 -> {
                val backStack: ValueState = slotB as MutableValueState
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        if ((backStack.getValue() as List<*>).size > 1) {
                            val destination = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as Destination
                            val navigator = slotA as Navigator
                            // The offset is read from the float value in slotC at the moment of
                            // the call.
                            val offset = (slotC as MutableFloatValue).floatValue()
                            label = 1
                            if (navigator.moveTo(offset, destination, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Computes a result with a LoadBlock, built from the Note in slotB and the list in
            // slotC, on Dispatchers.Default. It then publishes that result through the producer
            // scope passed to invoke.
            18 -> {
                val scope = slotA as ValueProducerScope
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val dispatcher = Dispatchers.Default
                        val block = LoadBlock(slotB as Note, slotC as List<*>, null, 10)
                        slotA = scope
                        label = 1
                        loaded = CoroutineUtils.withContext(dispatcher, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                scope.setValue(loaded as ComputedResult)
                return Unit
            }
            // Calls the suspend supplier in slotC and stores its value in the box from slotB. The
            // box is kept in slotA across the suspension so label 1 can find it.
            19 -> {
                val box: ValueBox
                val value: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        box = slotB as ValueBox
                        val supplier = slotC as SuspendSupplier
                        slotA = box
                        label = 1
                        value = supplier.get(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        box = slotA as ValueBox
                        ResultSupport.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                box.value = value
                return Unit
            }
            // Writes the text form of the note's content to the sink, then logs the message from
            // slotC.
            20 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val sink = slotA as TextSink
                        val text = TextFormatter.toText((slotB as Note).content)
                        label = 1
                        CoroutineHelpers.putText(sink, text)
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logger.log((slotC as Strings).message(), null, 6)
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val sink = slotA as TextSink
                        // Each element's string form goes on its own line: ["a", "b"] gives
                        // "a\nb", and an empty list gives an empty string.
                        val text = (slotB as List<*>).joinToString("\n")
                        label = 1
                        CoroutineHelpers.putText(sink, text)
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logger.log((slotC as TextResources).message(), null, 6)
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = slotA as ScopeHandle
                        val stream = slotB as SharedStream
                        val collector = slotC as StreamCollector
                        label = 1
                        // the call's own result is not used; the block always reports suspension here
                        stream.collectInto(scope, collector, this)
                        return suspended
                    }
                    // Resumption finishes here after any failure is rethrown.
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Runs a ScopedFlowBlock on Dispatchers.Main.immediate. The block is built from the
            // flow in slotB, the scope passed to invoke and the callback in slotC.
            23 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = slotA as ScopeHandle
                        val dispatcher = Dispatchers.Main.immediate
                        val block = ScopedFlowBlock(slotB as Flow<Any?>, scope, slotC as (Any?, Any?) -> Any?, null, 13)
                        label = 1
                        if (CoroutineUtils.withContext(dispatcher, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the block in slotC with the scope passed to invoke and completes the deferred
            // in slotB with the result. The deferred is kept in slotA across a suspension.
            24 -> {
                val deferred: CompletableDeferred<Any?>
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = slotA as ScopeHandle
                        deferred = slotB as CompletableDeferred<Any?>
                        val block = slotC as (Any?, Any?) -> Any?
                        outcome = try {
                            slotA = deferred
                            label = 1
                            val value = block.invoke(scope, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: Throwable) {
                            SuspendLambda.failure(e)
                        }
                    }
                    1 -> {
                        deferred = slotA as CompletableDeferred<Any?>
                        outcome = try {
                            ResultSupport.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            SuspendLambda.failure(e)
                        }
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A successful value, including null, completes the deferred normally; a wrapped
                // failure completes it exceptionally.
                val failure = SuspendLambda.exceptionOf(outcome)
                if (failure == null) {
                    deferred.complete(outcome)
                } else {
                    deferred.completeExceptionally(failure)
                }
                return Unit
            }
            // Collects the flow in slotA with an ItemHandlerBlock, built from the item source in
            // slotB and the repository in slotC.
            25 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val flow = slotA as Flow<Any?>
                        val handler = ItemHandlerBlock(slotB as ItemSource, slotC as RecordRepository, null, 11)
                        label = 1
                        if (CoroutineUtils.collect(flow, handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Delays by 150, then clears the state in slotA. After that it reads the callback
            // currently held in the state in slotC and, if it is not null, calls it with the item
            // in slotB.
            26 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        label = 1
                        if (CoroutineUtils.delay(150L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (slotA as MutableValueState).setValue(null)
                val callback = (slotC as MutableValueState).getValue() as ((Any?) -> Any?)?
                callback?.invoke(slotB as SelectedItem)
                return Unit
            }
            // Builds a snapshot flow from a reader over the list state in slotA and the state in
            // slotB. The flow is collected by a StateWriter into the state in slotC.
            27 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val listState = slotA as ListState
                        val state = slotB as MutableValueState
                        val flow = SnapshotFlows.snapshotFlow(StateReadLambda(21, listState, state))
                        val writer = StateWriter(slotC as MutableValueState, 1)
                        label = 1
                        if (CoroutineUtils.collect(flow, writer, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Wraps the scroll target and handler in a ScrollAdapter and runs it through the
            // ScopeRunner in slotB.
            28 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val target = slotA as ScrollTarget
                        val runner = slotB as ScopeRunner
                        val handler = slotC as ScrollHandler
                        val adapter = ScrollAdapter(20, target, handler)
                        label = 1
                        if (runner.run(adapter, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Makes the scroll receiver passed to invoke the handler's active scope, then runs
                // the block in slotC on the handler's target. activeScope is left set after the
                // block returns.
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = slotA as ScrollReceiver
                        val handler = slotB as ScrollHandler
                        handler.activeScope = scope
                        val block = slotC as (Any?, Any?) -> Any?
                        val target = handler.target
                        label = 1
                        if (block.invoke(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * The resume point of the run. It starts at 0, and each step sets it before a call that may
     * suspend so that the next invokeSuspend enters the matching branch. Any value a variant does
     * not expect raises the illegal state error.
     */
    var label: Int = 0
}
