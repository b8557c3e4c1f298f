/*
 * Runs many unrelated suspending bodies through one state-machine class, where the variant number
 * fixed at construction picks the body that invokeSuspend executes. A caller builds a template
 * task holding captured values. invoke or create then copies those values into a fresh task,
 * stores the incoming argument in subject where that body reads it, and starts the task with Unit.
 * Before returning COROUTINE_SUSPENDED, each body records its progress in label and parks the
 * values it still needs in subject, first and second. A resume re-enters invokeSuspend, which
 * branches on label and reloads them. The bodies cover database table observation, animation and
 * drag callbacks, state-flow sharing, mutex-guarded work, timed polling and channel pumping.
 */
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
// Names the bodies give classes that stand under other names (or that other files give other
// classes): the pointer input scope, Kotlin's Nothing error, the press action, the blocks of this
// class's bodies, the debug log writer's parts, a context, and a lifecycle listener.
import unnamed.PointerScope as AwaitScope
import unnamed.PressAction as ActionHandler
import unnamed.TaskScopedBlock as ScopedBlock
import unnamed.TaskLoadBlock as LoadBlock
import unnamed.DebugEventRow as PendingWork
import unnamed.EventDao as WorkRunner
import unnamed.SwitchInvoker as WorkBlock
import kotlin.coroutines.CoroutineContext as TaskContext
import unnamed.LifecycleListener as SessionObserver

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
    /**
     * Position in the running body's state machine. 0 means not yet started, and each suspension
     * point writes its own number here before calling out. A resume with a label that the body
     * does not handle reaches its illegal-state branch instead of continuing.
     */
    var label: Int = 0

    /**
     * For templates that capture only two values. subject and first start as null; create later
     * fills subject with the invoke argument wherever the body reads it.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, null, second, third, completion, variant)

    /**
     * For templates that capture three values, with subject left null. create rebuilds most
     * variants through this constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, first, second, third, completion, variant)

    /**
     * Event pump body, variant 24. The pump is its only captured value and sits in third, so
     * create can rebuild the task from the pump alone.
     */
    constructor(pump: EventPump, completion: Continuation<Any?>?) :
        this(null, null, null, pump, completion, 24)

    /**
     * Builds the drag start body (variant 27): a draggable node (first) has started a drag at the
     * position (second, packed).
     */
    constructor(node: AnimationNode, position: Long, completion: Continuation<Any?>?) :
        this(null, node, position, null, completion, 27)

    // Registers the observed tables, runs the query and releases the tables again on failure.
    private fun syncObservedTables(result: Any?): Any? {
        // The ids index the shared per-table counts. The same array is walked again on release, so
        // every count taken here is given back once.
        val tableIds = second as IntArray
        val tracker = first as TableChangeTracker
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        // Drives the release loop further down. It starts at 0 so that each registered id is
        // decremented exactly once.
        var index = 0
        lateinit var error: Throwable
        run l1@{
            lateinit var collector: FlowCollector<Any?>
            run l2@{
                var outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                CommonUtils.throwOnFailure(result)
                                throw NothingValueException()
                            } catch (e: Throwable) {
                                error = e
                                return@l1
                            }
                        }
                        // Resumed after the sync block: the collector comes back from subject and
                        // control goes straight to starting the query.
                        collector = subject as FlowCollector<Any?>
                        CommonUtils.throwOnFailure(result)
                        return@l2
                    }
                    collector = subject as FlowCollector<Any?>
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    collector = subject as FlowCollector<Any?>
                    // Counts are changed only while holding the tracker's lock, so concurrent
                    // observers of the same tables see consistent numbers.
                    val counts = tracker.observedTables as TableObserverCounts
                    val lock = counts.lock
                    lock.lock()
                    val changed: Int
                    try {
                        val length = tableIds.size
                        var added = 0
                        for (position in 0 until length) {
                            val tableId = tableIds[position]
                            // Post-increment, so only a table whose count goes from 0 to 1 is new.
                            // Example: ids [2, 5] with counts 0 and 3 become 1 and 4, and only id
                            // 2 sets needsSync.
                            if (counts.counts[tableId]++ == 0L) {
                                counts.needsSync = true
                                added = 1
                            }
                        }
                        // With no new table and no pending or forced sync, the sync steps are
                        // skipped and the query starts directly. If an earlier observer left
                        // needsSync set, the sync still runs even though nothing was added.
                        if (added == 0 && !counts.needsSync && !counts.forceSync) {
                            changed = 0
                        } else {
                            changed = 1
                        }
                    } finally {
                        lock.unlock()
                    }
                    if (changed == 0) {
                        return@l2
                    }
                    // The database supplies the coroutine context the sync must run in. The
                    // collector is parked in subject because locals do not survive a suspension.
                    val database = tracker.database as SQLiteConnection
                    subject = collector
                    this.label = 1
                    outcome = DbCoroutines.contextFor(database, false, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val context = outcome as TaskContext
                // The sync block runs inside that context. The observing query below starts only
                // after it has returned.
                val sync = SyncBlock(tracker, null, 19)
                subject = collector
                this.label = 2
                if (CoroutineUtils.withContext(context, sync, this) === suspended) {
                    return suspended
                }
            }
            try {
                // The ref is shared with the observe block, together with the collector, the table
                // names from third and the ids. subject is cleared because nothing else from this
                // frame is needed once the query runs.
                val ref = Ref.ObjectRef<Any?>()
                val runner = tracker.queryRunner as QueryRunner
                val block = ObserveBlock(ref, collector, third as Array<String>, tableIds)
                subject = null
                this.label = 3
                // The value returned by execute is ignored and the body reports suspension. It
                // continues only through a resume at label 3.
                runner.execute(block, this)
                return suspended
            } catch (e: Throwable) {
                error = e
            }
        }
        // Release path, reached only through a caught error. The counts taken above are given back
        // under the same lock, then the original error is rethrown.
        val counts = tracker.observedTables as TableObserverCounts
        val lock = counts.lock
        lock.lock()
        try {
            val length = tableIds.size
            var removed = 0
            while (index < length) {
                val tableId = tableIds[index]
                // Post-decrement, so a count going from 1 to 0 removes the table, which again
                // needs a sync. Example: counts 1 and 4 for ids 2 and 5 become 0 and 3, and only
                // id 2 sets needsSync.
                if (counts.counts[tableId]-- == 1L) {
                    counts.needsSync = true
                    removed = 1
                }
                index++
            }
            if (removed == 0 && !counts.needsSync) {
                val forced = counts.forceSync
            }
        } finally {
            lock.unlock()
        }
        throw error
    }

    /**
     * Lets the task be called as a two-argument function. p1 is the value handed to the body (a
     * receiver or an argument) and p2 is the completion. A fresh copy is created on each call, so
     * the template can be started many times.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            // The result of these bodies is discarded.
            0, 10, 25 -> {
                val task = create(p2 as Continuation<Any?>, p1) as CoroutineTask
                task.invokeSuspend(Result.success(Unit))
                // Callers of these variants get COROUTINE_SUSPENDED whatever the body returned,
                // whether it suspended or finished at once.
                suspended
            }
            else -> {
                val task = create(p2 as Continuation<Any?>, p1) as CoroutineTask
                task.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Copies the captured values into a new task with the given completion and the same variant.
     * Where the body reads the invoke argument from subject, that argument is stored there; the
     * other variants copy the template's subject or leave it null. Any variant not listed, 26
     * included, is rebuilt as 26, which invokeSuspend runs through its final else branch.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val task = CoroutineTask(first, second, third, completion, 0)
                task.subject = value
                return task
            }
            // Variants that copy subject keep the template's value and ignore the argument passed
            // in.
            1 -> return CoroutineTask(subject, first, second, third, completion, 1)
            2 -> return CoroutineTask(subject, first, second, third, completion, 2)
            3 -> {
                val task = CoroutineTask(second, third, completion, 3)
                task.subject = value
                return task
            }
            4 -> {
                val task = CoroutineTask(first, second, third, completion, 4)
                task.subject = value
                return task
            }
            5 -> {
                val task = CoroutineTask(first, second, third, completion, 5)
                task.subject = value
                return task
            }
            6 -> {
                val task = CoroutineTask(first, second, third, completion, 6)
                task.subject = value
                return task
            }
            7 -> return CoroutineTask(subject, first, second, third, completion, 7)
            8 -> return CoroutineTask(first, second, third, completion, 8)
            9 -> {
                val task = CoroutineTask(first, second, third, completion, 9)
                task.subject = value
                return task
            }
            10 -> {
                val task = CoroutineTask(second, third, completion, 10)
                task.subject = value
                return task
            }
            11 -> return CoroutineTask(subject, first, second, third, completion, 11)
            12 -> {
                val task = CoroutineTask(first, second, third, completion, 12)
                task.subject = value
                return task
            }
            13 -> {
                val task = CoroutineTask(first, second, third, completion, 13)
                task.subject = value
                return task
            }
            14 -> return CoroutineTask(subject, first, second, third, completion, 14)
            // Variants 15 and 17 start with both subject and first null. Their bodies fill these
            // fields with the mutex and the block while running.
            15 -> return CoroutineTask(second, third, completion, 15)
            16 -> return CoroutineTask(first, second, third, completion, 16)
            17 -> return CoroutineTask(second, third, completion, 17)
            18 -> {
                val task = CoroutineTask(first, second, third, completion, 18)
                task.subject = value
                return task
            }
            19 -> return CoroutineTask(subject, first, second, third, completion, 19)
            20 -> return CoroutineTask(subject, first, second, third, completion, 20)
            21 -> {
                val task = CoroutineTask(second, third, completion, 21)
                task.subject = value
                return task
            }
            22 -> {
                val task = CoroutineTask(first, second, third, completion, 22)
                task.subject = value
                return task
            }
            23 -> {
                val task = CoroutineTask(second, third, completion, 23)
                task.subject = value
                return task
            }
            24 -> {
                // The pump is variant 24's only captured value, so its own constructor rebuilds
                // the task from third alone.
                val task = CoroutineTask(third as EventPump, completion)
                task.subject = value
                return task
            }
            25 -> {
                val task = CoroutineTask(first, second, third, completion, 25)
                task.subject = value
                return task
            }
            // The general constructor keeps the node in first and the packed position in second,
            // which are the fields the variant 27 body reads.
            27 -> {
                val task = CoroutineTask(first, second, third, completion, 27)
                task.subject = value
                return task
            }
            else -> return CoroutineTask(subject, first, second, third, completion, 26)
        }
    }

    /**
     * Runs or resumes the body that variant selects. Each body branches on label, rethrows a
     * failed result through throwOnFailure, and saves what it needs into fields before every
     * suspension.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed Result becomes a failure marker and a success becomes its payload.
        // throwOnFailure in each body then rethrows the original exception at the point where it
        // resumed.
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        // The default completion value. Bodies replace it with COROUTINE_SUSPENDED when a call
        // suspended, or with null on the illegal-state path.
        var done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    val scope = subject as AwaitScope
                    // The scope is the pointer receiver passed through invoke. The three captured
                    // values go unchanged into the block, which runs as a child coroutine scope.
                    val block = ScopedBlock(scope, first as (Any?) -> Any?, second as ActionHandler, third as StateTracker, null, 0)
                    this.label = 1
                    if (CoroutineUtils.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only after that scope has returned; the body then ends without producing
                // a value.
                Errors.nothingValue()
                return null
            }
            1 -> {
                val animatable = first as Animatable
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    // The target already holds the requested value, so no animation runs and the
                    // change callback is not called.
                    if (subject == animatable.targetState.getValue()) {
                        return done
                    }
                    val target = first as Animatable
                    val value = subject
                    val specState = second as MutableStateHolder
                    // The spec is read from its state holder once, when the animation starts.
                    val spec = specState.getValue() as AnimationSpec
                    this.label = 1
                    if (Animatable.animateToDefault(target, value, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // After the animation returns, the optional callback receives the animatable's
                // value as read at that moment.
                val callbackState = third as MutableStateHolder
                val callback = callbackState.getValue() as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(animatable.value)
                }
                return done
            }
            2 -> {
                val state = this.label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    val helper = subject as ScrollCaptureHelper
                    val session = first as ScrollCaptureSession
                    val rect = second as Rect
                    // The platform Rect is copied edge by edge into IntBounds, so the helper
                    // receives the same left, top, right and bottom.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    this.label = 1
                    outcome = helper.requestImage(session, bounds, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The bounds the helper returns go back to the platform as a Rect through the
                // consumer. If requestImage fails, throwOnFailure rethrows and the consumer is not
                // called.
                val captured = outcome as IntBounds
                val consumer = third as Consumer<Rect>
                consumer.accept(RectConversions.toRect(captured))
                return done
            }
            3 -> {
                // Drains a channel of work items, running each item through the database in turn.
                // subject and first carry the scope and the cursor over every suspension.
                val scope = subject as CoroutineScope
                val state = this.label
                run l1@{
                    var cursor: ChannelCursor
                    var proceed = 0
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            cursor = first as ChannelCursor
                            // Resumed after a database call. A failure of that one item is caught
                            // and dropped, and the loop goes on to the next item.
                            try {
                                CommonUtils.throwOnFailure(result)
                            } catch (ignored: Throwable) {
                            }
                            proceed = 1
                        } else {
                            cursor = first as ChannelCursor
                            CommonUtils.throwOnFailure(result)
                            // Resumed after hasNext. A false result ends the body with Unit.
                            if (!(result as Boolean)) {
                                return done
                            }
                            val work = cursor.next() as PendingWork
                            val runner = third as WorkRunner
                            try {
                                subject = scope
                                first = cursor
                                this.label = 2
                                val database = runner.database
                                // Runs the item in the runner's database. An exception thrown
                                // before it suspends is caught, and the loop continues.
                                val outcome = DbCoroutines.runInDatabase(this, WorkBlock(14, runner, work), database, false, true)
                                if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                                    return@l1
                                }
                                proceed = 1
                            } catch (ignored: Throwable) {
                                proceed = 0
                            }
                        }
                    } else {
                        CommonUtils.throwOnFailure(result)
                        val channel = second as TaskChannel
                        // First entry: the cursor wraps the channel taken from second, and the
                        // loop begins by asking it for the next item.
                        cursor = ChannelCursor(channel)
                        proceed = 1
                    }
                    // proceed 0 marks an item that failed. The else branch just resets it to 1, so
                    // a failed item does not end the loop.
                    while (true) {
                        if (proceed != 0) {
                            subject = scope
                            first = cursor
                            this.label = 1
                            val hasNext = cursor.hasNext(this)
                            if (hasNext === suspended) {
                                break
                            }
                            if (!(hasNext as Boolean)) {
                                return done
                            }
                            val work = cursor.next() as PendingWork
                            val runner = third as WorkRunner
                            try {
                                subject = scope
                                first = cursor
                                this.label = 2
                                val database = runner.database
                                var outcome = DbCoroutines.runInDatabase(this, WorkBlock(14, runner, work), database, false, true)
                                if (outcome !== suspended) {
                                    outcome = Unit
                                }
                                if (outcome === suspended) {
                                    break
                                }
                                proceed = 1
                            } catch (ignored: Throwable) {
                                proceed = 0
                            }
                        } else {
                            proceed = 1
                        }
                    }
                }
                // Reached only through a break, after hasNext or the database call has suspended.
                done = suspended
                return done
            }
            4 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val dragScope = subject as DragScope
                    val controller = first as DragController
                    val node = second as DragNode
                    val axis = third as Axis
                    // The drag block gets the drag scope passed through invoke, together with the
                    // node and axis. The controller runs it as the drag.
                    val block = DragBlock(dragScope, node, axis, 4)
                    this.label = 1
                    if (controller.drag(block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            5 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val scope = subject as CoroutineScope
                    val node = first as DragNode
                    val callback = node.onDragStopped
                    // The release velocity is negated when the node is reversed, then reduced to
                    // its component along the axis. Example: velocity (30, -400) on a reversed
                    // vertical node becomes (-30, 400), giving speed 400.
                    val velocity = (second as VelocityValue).packed
                    val scaled = VectorMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val axis = third as Axis
                    val speed = if (axis == Axis.Vertical) VectorMath.y(scaled) else VectorMath.x(scaled)
                    this.label = 1
                    // The node's stop callback runs in the scope passed through invoke, with that
                    // single speed value.
                    if (callback.invoke(scope, speed, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            6 -> {
                // Handles one sharing command, which arrives in subject via the invoke call from
                // variant 7's collectLatest.
                val flowState = second as MutableStateFlow<Any?>
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils.throwOnFailure(result)
                        return done
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CommonUtils.throwOnFailure(result)
                    val ordinal = (subject as SharingCommand).ordinal
                    // Ordinals follow SharingCommand: 0 starts collecting upstream into the state
                    // flow, 1 is a stop that needs no work here, and 2 stops and resets the state
                    // to the initial value held in third.
                    if (ordinal == 0) {
                        val upstream = first as Flow<Any?>
                        this.label = 1
                        if (CoroutineUtils.collect(upstream, flowState, this) === suspended) {
                            done = suspended
                        }
                        return done
                    }
                    if (ordinal == 1) {
                        return done
                    }
                    if (ordinal == 2) {
                        val initial = third as Float?
                        if ((initial as Any?) === CoroutineUtils.STATE_NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        flowState.value = initial
                        return done
                    }
                    Errors.noWhenBranchMatched()
                }
                return null
            }
            7 -> {
                val upstream = first as Flow<Any?>
                val flowState = second as MutableStateFlow<Any?>
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils.throwOnFailure(result)
                        return done
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CommonUtils.throwOnFailure(result)
                        return done
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    // Shares upstream into the state flow by policy. Eagerly collects at once, and
                    // Lazily waits for the first subscriber and then collects. Any other policy is
                    // driven by its command flow.
                    val policy = subject as SharingStarted
                    if (policy === SharingStarted.Eagerly) {
                        this.label = 1
                        if (CoroutineUtils.collect(upstream, flowState, this) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    if (policy !== SharingStarted.Lazily) {
                        val counts = flowState.subscriptionCount
                        // Only a change of command has an effect.
                        val commandFlow = policy.command(counts).distinctUntilChanged()
                        // Each distinct command is handled by a new variant 6 task, which receives
                        // the command through invoke.
                        val next = CoroutineTask(upstream, flowState, third as Float?, null, 6)
                        this.label = 4
                        if (CoroutineUtils.collectLatest(commandFlow, next, this) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    val counts = flowState.subscriptionCount
                    // Waits until the subscription count rises above 0, for example when the first
                    // collector arrives and the count goes from 0 to 1.
                    val condition: suspend (Int) -> Boolean = { it > 0 }
                    this.label = 2
                    if (CoroutineUtils.first(counts, condition as (Any?, Any?) -> Any?, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only by the Lazily policy after the first subscriber appears, either
                // straight from the wait or on a resume at label 2.
                this.label = 3
                if (CoroutineUtils.collect(upstream, flowState, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            8 -> {
                val state = this.label
                val target: MutableStateHolder
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = subject as MutableStateHolder
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    // Without a timestamp nothing is loaded, and the target state keeps its
                    // current value.
                    val timestamp = (first as ScheduleInfo).timestamp
                    if (timestamp == null) {
                        return done
                    }
                    val millis: Long = timestamp
                    target = third as MutableStateHolder
                    val loader = second as (Any?, Any?) -> Any?
                    subject = target
                    this.label = 1
                    // The loader runs with the timestamp inside its own scope, while the target
                    // holder waits in subject until the loader returns.
                    outcome = CoroutineUtils.coroutineScope(TimedBlock(loader, millis, null, 2), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The loaded buffer, which may be null, replaces the holder's value.
                target.setValue(outcome as TrackBuffer?)
                return done
            }
            9 -> {
                // The stream comes from invoke and is read into a local before subject is cleared,
                // so the field does not hold the stream during the write.
                val stream = subject as OutputStream?
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val writer = first as OutputWriter
                    val id = (second as ExportRequest).id
                    // Progress is reported through the three-argument callback from third, wrapped
                    // in a block the writer calls.
                    val progress = ProgressBlock(third as Lambda3, null, 1)
                    subject = null
                    this.label = 1
                    if (writer.write(id, stream, progress, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            10 -> {
                val state = this.label
                // Runs a step on every frame until the body ends. The scale starts at 1, and the
                // step can change it through the shared FloatRef.
                var scope: CoroutineScope
                var scale: Ref.FloatRef
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scale = first as Ref.FloatRef
                        scope = subject as CoroutineScope
                        CommonUtils.throwOnFailure(result)
                    } else {
                        scale = first as Ref.FloatRef
                        scope = subject as CoroutineScope
                        CommonUtils.throwOnFailure(result)
                        // Resumed after a frame that left the scale at 0. Before the next frame,
                        // the body waits for the snapshot flow to emit a value that passes
                        // ScaleCheck.
                        if (scale.element == 0.0f) {
                            val scaleFlow = ComposeUtils.snapshotFlow(SnapshotReader(20, scope))
                            val check = ScaleCheck(2, null)
                            subject = scope
                            first = scale
                            this.label = 2
                            if (CoroutineUtils.first(scaleFlow, check, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    scope = subject as CoroutineScope
                    scale = Ref.FloatRef()
                    scale.element = 1.0f
                }
                while (true) {
                    val frameState = second as MutableStateHolder
                    val frameTarget = third as FrameTarget
                    val step = FrameStep(frameState, frameTarget, scale, scope, 4)
                    subject = scope
                    first = scale
                    this.label = 1
                    // If the context is marked for infinite animations, the loop reports this and
                    // ends without requesting a frame, and the body returns null.
                    if (context.get(ContextKeys.infiniteAnimationKey) != null) {
                        FrameLoopSupport.reportInfinite()
                        break
                    }
                    // The frame clock is taken from this coroutine's context. The step runs once
                    // for the frame it provides.
                    if (FrameClock.of(context).withFrame(this, step) === suspended) {
                        return suspended
                    }
                    // A scale of 0 pauses the loop, and no further frames are requested until the
                    // snapshot flow yields a value that passes the check.
                    if (scale.element == 0.0f) {
                        val scaleFlow = ComposeUtils.snapshotFlow(SnapshotReader(20, scope))
                        val check = ScaleCheck(2, null)
                        subject = scope
                        first = scale
                        this.label = 2
                        if (CoroutineUtils.first(scaleFlow, check, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            11 -> {
                val pending = subject as MutableStateHolder
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    // With nothing pending, the body ends without waiting and without touching any
                    // holder.
                    if ((pending.getValue() as PendingNotice?) == null) {
                        return done
                    }
                    this.label = 1
                    // Holds the pending notice for a fixed delay of 60000 before acting on it.
                    if (CoroutineUtils.delay(60000L, this) === suspended) {
                        return suspended
                    }
                }
                val dismissed = first as MutableStateHolder
                // Unless the notice was dismissed during the wait, the state in second is copied
                // into third. The pending holder is cleared in both cases.
                if (!(dismissed.getValue() as Boolean)) {
                    val target = third as MutableStateHolder
                    val source = second as MutableStateHolder
                    target.setValue(source.getValue() as NoticeState?)
                }
                pending.setValue(null)
                return done
            }
            12 -> {
                val target = second as SwipeTarget
                val swipe = first as SwipeState
                val state = this.label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        CommonUtils.throwOnFailure(result)
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val scope = subject as CoroutineScope
                    val current = swipe.current
                    val progress = swipe.progress
                    // Not yet at the target: with an animation, the switch block runs under the
                    // swipe's mutex; with no animation, the body ends without changing anything.
                    if (current.getValue() != target) {
                        this.label = 1
                        val animation = swipe.animation
                        var outcome: Any?
                        if (animation == null) {
                            outcome = Unit
                        } else {
                            outcome = MutexSupport.withLock(swipe.mutex, SwitchBlock(swipe, target, animation, null, 0), this)
                            if (outcome !== suspended) {
                                outcome = Unit
                            }
                        }
                        if (outcome !== suspended) {
                            return done
                        }
                    } else {
                        // Already at the target: progress animates back to 0 over a share of the
                        // full duration. Example: durationNanos 300000000 gives 300 ms, and
                        // progress 0.5 gives a 150 ms tween from 0.5 to 0.
                        val durationMillis = ((third as AnimationClock).durationNanos.getValue() as Number).toLong() / 1000000L
                        val start = progress.floatValue()
                        val spec = AnimationUtils.tween((progress.floatValue() * durationMillis).toInt(), 6, null)
                        // The updater receives each animated value, together with the scope, the
                        // swipe and the target.
                        val updater = ProgressUpdater(scope, swipe, target, 11)
                        this.label = 2
                        if (AnimationUtils.animateDefault(start, 0.0f, spec, updater, this, 4) !== suspended) {
                            return done
                        }
                    }
                    done = suspended
                }
                return done
            }
            13 -> {
                val query = second as ListingQuery
                val items = first as List<*>
                val producer = subject as ValueProducerScope
                val state = this.label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    // The listing loads on Dispatchers.IO from the source in third, using the
                    // items and query. The producer is parked in subject across that switch.
                    val block = LoadBlock(third as ListingSource, items, query, null, 7)
                    subject = producer
                    this.label = 1
                    outcome = CoroutineUtils.withContext(Dispatchers.IO, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val list = outcome as List<*>
                // The published result pairs the items and query used for the load with the list
                // that came back.
                producer.setValue(ListingResult(items, query, list))
                return done
            }
            14 -> {
                val state = this.label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    // The load with the context, the uri and the optional string runs on
                    // Dispatchers.IO and reports success as a Boolean.
                    val block = LoadBlock(first as Context, second as Uri, third as String?, null, 8)
                    this.label = 1
                    outcome = CoroutineUtils.withContext(Dispatchers.IO, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Only a false result logs the screen's error message at ERROR severity. Either
                // way the body ends with Unit.
                if (!(outcome as Boolean)) {
                    Logger.log((subject as ScreenModel).errorMessage(), Severity.ERROR, 4)
                }
                return done
            }
            15 -> {
                // Gets a text classifier under the holder's mutex, then runs the action from third
                // with it under a separate time limit.
                val state = this.label
                val timeUnit = DurationUnit.MILLISECONDS
                var outcome: Any?
                run l4@{
                    lateinit var lock: Mutex
                    var classifier: TextClassifier? = null
                    run l5@{
                        var loaded: Any? = null
                        run l6@{
                            var holder: ClassifierHolder
                            // Labels: 1 after taking the lock, 2 after loading a classifier, 3
                            // after the action. On every path out of states 1 and 2, including
                            // failures, the mutex is unlocked before anything else happens.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state == 3) {
                                            CommonUtils.throwOnFailure(result)
                                            return result
                                        }
                                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    lock = subject as Mutex
                                    try {
                                        CommonUtils.throwOnFailure(result)
                                        loaded = result
                                        return@l6
                                    } catch (e: Throwable) {
                                        lock.unlock(null)
                                        throw e
                                    }
                                }
                                holder = first as ClassifierHolder
                                lock = subject as Mutex
                                CommonUtils.throwOnFailure(result)
                            } else {
                                CommonUtils.throwOnFailure(result)
                                holder = second as ClassifierHolder
                                val mutex = holder.mutex
                                lock = mutex
                                subject = lock
                                first = holder
                                this.label = 1
                                if (CoroutineUtils.lock(mutex, this) === suspended) {
                                    return@l4
                                }
                            }
                            try {
                                classifier = holder.classifier
                                val existing = classifier
                                // An existing classifier is reused unless the platform reports it
                                // destroyed. A new one is loaded only when none exists or the old
                                // one was destroyed.
                                if (existing != null && !existing.isDestroyed) {
                                    return@l5
                                }
                                // Loading is limited to 300 milliseconds, and the loaded value may
                                // be null, which the cast below allows.
                                val timeout = 300L.toDuration(timeUnit)
                                val loader = ClassifierLoader(holder, null, 2)
                                subject = lock
                                first = null
                                this.label = 2
                                loaded = CoroutineUtils.withTimeoutOrNull(timeout.inWholeMilliseconds, loader, this)
                                if (loaded === suspended) {
                                    return@l4
                                }
                            } catch (e: Throwable) {
                                lock.unlock(null)
                                throw e
                            }
                        }
                        try {
                            classifier = loaded as TextClassifier?
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // The mutex is released before the action runs, so the lock covers only
                    // fetching or loading the classifier.
                    lock.unlock(null)
                    val timeout = 200L.toDuration(timeUnit)
                    // The action receives the classifier, which may be null, and is limited to 200
                    // milliseconds. Its outcome becomes the body's result.
                    val block = GuardedBlock(classifier, third as (Any?, Any?) -> Any?, null, 6)
                    subject = null
                    first = null
                    this.label = 3
                    outcome = CoroutineUtils.withTimeoutOrNull(timeout.inWholeMilliseconds, block, this)
                    if (outcome !== suspended) {
                        return outcome
                    }
                }
                outcome = suspended
                return outcome
            }
            16 -> {
                val screen = first as ScreenModel
                val state = this.label
                val target: ScreenModel
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CommonUtils.throwOnFailure(result)
                            return done
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = subject as ScreenModel
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    val source = second as TextSource
                    subject = screen
                    this.label = 1
                    // Waits for the text source's value while the screen waits in subject.
                    outcome = CoroutineUtils.awaitValue(source, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = screen
                }
                val text = outcome as String?
                val name = if (text == null) "" else text
                // Missing text becomes the empty name, and the screen's default name is passed
                // along as the title.
                val title = screen.defaultName()
                val action = third as (Any?, Any?) -> Any?
                val callback = ScreenCallback(screen, 1)
                subject = null
                this.label = 2
                // The entry is submitted with the action from third and a callback bound to the
                // screen.
                if (CommonUtils.submitEntry(target, name, title, action, callback, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            17 -> {
                val state = this.label
                lateinit var lock: Mutex
                run l7@{
                    var block: (Any?, Any?) -> Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                lock = subject as Mutex
                                try {
                                    CommonUtils.throwOnFailure(result)
                                    return@l7
                                } catch (e: Throwable) {
                                    lock.unlock(null)
                                    throw e
                                }
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        block = first as (Any?, Any?) -> Any?
                        lock = subject as Mutex
                        CommonUtils.throwOnFailure(result)
                    } else {
                        CommonUtils.throwOnFailure(result)
                        // Holds the mutex from second while the block from third runs in its own
                        // scope. The mutex is released whether the block finishes or fails.
                        val mutex = second as Mutex
                        block = third as (Any?, Any?) -> Any?
                        subject = mutex
                        first = block as SuspendLambda
                        this.label = 1
                        if (CoroutineUtils.lock(mutex, this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    try {
                        val guarded = GuardedBlock(block, null, 8)
                        subject = lock
                        first = null
                        this.label = 2
                        // The mutex stays parked in subject across the scope, so the resume at
                        // label 2 can release it.
                        if (CoroutineUtils.coroutineScope(guarded, this) === suspended) {
                            return suspended
                        }
                        return@l7
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                lock.unlock(null)
                return done
            }
            18 -> {
                val state = this.label
                val waiter: Continuation<Any?>
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    waiter = subject as Continuation<Any?>
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    // Builds a transaction context from the caller's dispatcher. It adds a
                    // TransactionElement and the database's thread local bound to that same
                    // context, so the thread local holds it on whichever thread the block resumes.
                    val element = (subject as CoroutineScope).coroutineContext.get(ContinuationInterceptor)
                    val dispatcher = element as ContinuationInterceptor
                    val database = first as SQLiteConnection
                    val transaction = TransactionElement(dispatcher)
                    val base = dispatcher + transaction
                    val threadLocal = database.transactionThreadLocal
                    val transactionContext = base.plus(threadLocal.asContextElement(base))
                    waiter = second as Continuation<Any?>
                    val block = third as ScopeBlock
                    subject = waiter
                    this.label = 1
                    outcome = CoroutineUtils.withContext(transactionContext, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The block's result resumes the waiting continuation from second, while this task
                // itself completes with Unit.
                waiter.resumeWith(Result.success(outcome))
                return done
            }
            19 -> {
                val state = this.label
                if (state == 0 || state == 1) {
                    CommonUtils.throwOnFailure(result)
                    do {
                        // Neither field changes inside the loop, so if both are null the body ends
                        // at once. Otherwise it updates both clocks every 1000 of the delay's unit
                        // until the delay resumes with a failure.
                        if ((subject as Long?) == null && (first as Long?) == null) {
                            return done
                        }
                        // The wall clock and elapsed realtime are both sampled on the same tick,
                        // into the holders in second and third.
                        val wallClock = second as LongStateHolder
                        wallClock.setLongValue(System.currentTimeMillis())
                        val uptime = third as LongStateHolder
                        uptime.setLongValue(SystemClock.elapsedRealtime())
                        this.label = 1
                    } while (CoroutineUtils.delay(1000L, this) !== suspended)
                    return suspended
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            20 -> {
                val size = first as MutableStateHolder
                val state = this.label
                run l8@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                CommonUtils.throwOnFailure(result)
                                return@l8
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CommonUtils.throwOnFailure(result)
                    } else {
                        CommonUtils.throwOnFailure(result)
                        // Without a layout target the body ends, and the size callback is not
                        // called.
                        if ((subject as LayoutTarget?) == null) {
                            return done
                        }
                        // First waits until the size read through the snapshot flow passes
                        // SizeCheck, then until the pending state in second is ready.
                        val sizeFlow = ComposeUtils.snapshotFlow(SizeReader(size, 2))
                        val check = SizeCheck(2, null, 0)
                        this.label = 1
                        if (CoroutineUtils.first(sizeFlow, check, this) === suspended) {
                            return suspended
                        }
                    }
                    val pending = second as MutableStateHolder
                    this.label = 2
                    if (ScopeUtils.awaitState(pending, this) === suspended) {
                        return suspended
                    }
                }
                val callbackState = third as MutableStateHolder
                val callback = callbackState.getValue() as Lambda3
                // The packed size holds the width in the high 32 bits and the height in the low
                // 32. Example: 0x00000064000000C8 gives width 100 and height 200.
                val width = (ScopeUtils.packedSize(size) shr 32).toInt().toFloat()
                val height = ((size.getValue() as PackedSize).packed and 0xffffffffL).toInt().toFloat()
                callback.invoke(width, height, false)
                return done
            }
            21 -> {
                val state = this.label
                val producer: ValueProducerScope
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    producer = first as ValueProducerScope
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    producer = subject as ValueProducerScope
                    // The query runs in its own scope. The producer moves to first, and subject is
                    // cleared, before the body suspends.
                    val block = QueryBlock(second as Lambda3, third as QuerySource, null, 7)
                    subject = null
                    first = producer
                    this.label = 1
                    outcome = CoroutineUtils.coroutineScope(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Only a ValueOutcome carries a value; any other result publishes null.
                val wrapped: ValueOutcome?
                if (outcome is ValueOutcome) {
                    wrapped = outcome
                } else {
                    wrapped = null
                }
                producer.setValue(if (wrapped != null) wrapped.value as Float? else null)
                return done
            }
            22 -> {
                // current holds the entry of the call that owns the shared work. A new call swaps
                // in its own entry, cancels and joins the previous one, and runs its block.
                // Afterwards it clears current only if the slot still holds its own entry.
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
                                        CommonUtils.throwOnFailure(result)
                                        outcome = result
                                        return@l10
                                    } catch (e: Throwable) {
                                        error = e
                                        return@l9
                                    }
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            running = subject as RunningJob
                            CommonUtils.throwOnFailure(result)
                        } else {
                            CommonUtils.throwOnFailure(result)
                            val scope = subject as CoroutineScope
                            // The entry pairs this coroutine's job with the value that the factory
                            // in first builds from the scope.
                            running = RunningJob(scope.coroutineContext.job, (first as (Any?) -> Any?).invoke(scope))
                            val previous = current.getAndSet(running) as RunningJob?
                            if (previous != null) {
                                val job = previous.job
                                subject = running
                                this.label = 1
                                // The previous holder is cancelled and joined before this block
                                // starts, so the earlier block has ended by then.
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
                    // Clears the slot only while it still holds this call's entry, leaving any
                    // newer entry in place. The same clearing runs on failure, before the error is
                    // rethrown.
                    while (!current.compareAndSet(running, null) && current.get() === running) {
                    }
                    return outcome
                }
                while (!current.compareAndSet(running, null) && current.get() === running) {
                }
                throw error
            }
            23 -> {
                val state = this.label
                val producer: ValueProducerScope
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    producer = first as ValueProducerScope
                    CommonUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    producer = subject as ValueProducerScope
                    // The lookup runs on Dispatchers.IO, and its result, of whatever type, becomes
                    // the producer's value.
                    val block = LookupBlock(second as LookupSource, third as LookupKey, null, 19)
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
            24 -> {
                // Takes events from the pump's channel and dispatches each one to the pump's
                // target until the scope is no longer active. The pump's worker is set to null
                // when the loop ends or fails.
                val pump = third as EventPump
                val state = this.label
                run l11@{
                    var scope: CoroutineScope
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = subject as CoroutineScope
                            try {
                                CommonUtils.throwOnFailure(result)
                            } catch (e: Throwable) {
                                pump.worker = null
                                throw e
                            }
                        } else {
                            // Resumed after receive. The event goes to the target saved before the
                            // suspension, not to whatever the pump holds now.
                            val target = second as EventTarget
                            val owner = first as EventPump
                            scope = subject as CoroutineScope
                            try {
                                CommonUtils.throwOnFailure(result)
                                val event = result as QueuedEvent
                                subject = scope
                                first = null
                                second = null
                                this.label = 2
                                if (owner.dispatchEvent(target, event, this) === suspended) {
                                    return@l11
                                }
                            } catch (e: Throwable) {
                                pump.worker = null
                                throw e
                            }
                        }
                    } else {
                        CommonUtils.throwOnFailure(result)
                        scope = subject as CoroutineScope
                    }
                    run l12@{
                        try {
                            do {
                                // Activity is checked before each receive, and an inactive scope
                                // ends the loop normally.
                                if (!scope.coroutineContext.isActive) {
                                    return@l12
                                }
                                val target = pump.target
                                val events = pump.events
                                subject = scope
                                first = pump
                                second = target
                                this.label = 1
                                val received = events.receive(this)
                                if (received === suspended) {
                                    break
                                }
                                val event = received as QueuedEvent
                                subject = scope
                                first = null
                                second = null
                                this.label = 2
                            } while (pump.dispatchEvent(target, event, this) !== suspended)
                            return@l11
                        } catch (e: Throwable) {
                            pump.worker = null
                            throw e
                        }
                    }
                    pump.worker = null
                    return done
                }
                // Reached after a suspension inside receive or dispatchEvent.
                return suspended
            }
            25 -> return syncObservedTables(result)
            27 -> {
                // A drag has started: the node's start callback runs in the launched scope with
                // the position the drag started at.
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val node = first as AnimationNode
                    this.label = 1
                    // subject is the scope passed through invoke. The packed position is wrapped
                    // in Meters before the start callback gets it.
                    if (node.onDragStarted.invoke(subject, Meters(second as Long), this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                // Runs the controller's session work in the controller's own context. Afterwards
                // it removes the lifecycle observer from the owner, whether the work completes or
                // fails.
                val observer = third as SessionObserver
                val owner = second as LifecycleOwner
                val controller = first as SessionController
                val state = this.label
                run l14@{
                    lateinit var error: Throwable
                    if (state != 0) {
                        if (state != 1) {
                            ThrowHelpers.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultSupport.throwOnFailure(result)
                            return@l14
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        ResultSupport.throwOnFailure(result)
                        // If the shared ref holds a pending session, that session gets a handle
                        // for the controller's state before the work starts.
                        val pending = (subject as Ref.ObjectRef<*>).element as PendingSession?
                        if (pending != null) {
                            pending.handle = CoroutineUtils.handleFor(controller.state)
                        }
                        try {
                            this.label = 1
                            val work = SessionWork(controller, null)
                            val clock = FrameClock.of(context)
                            // The frame clock is read from this coroutine's context, while the
                            // work itself runs in the controller's context.
                            var outcome = CoroutineUtils.withContext(controller.context, ScopedBlock(controller, work, clock, null, 12), this)
                            if (outcome !== suspended) {
                                outcome = Unit
                            }
                            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                                return suspended
                            }
                            return@l14
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    owner.lifecycle.removeObserver(observer)
                    throw error
                }
                owner.lifecycle.removeObserver(observer)
                return done
            }
        }
    }
}

/** A channel of work items, as the log writer's body (variant 3) takes it. */
private typealias TaskChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
