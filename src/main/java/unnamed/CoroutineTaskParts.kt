/*
 * Holds the support types that coroutine bodies build, grouped by the variant that uses them. Most
 * are holders or one-method interfaces. Those with logic work on pointer events (press tracking
 * with a mutex, tap and drag detection), animation frames, a swipe's progress, file copying, and
 * table-observer bookkeeping. Bodies extend SuspendBody and take a kind; those with several
 * behaviours branch on it in run. Functions that take an explicit Continuation wrap their
 * suspending work in callSuspending, so state-machine code that passes continuations by hand can
 * call them.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.OutputStream
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * The parts CoroutineTask's bodies name, each with only the members those bodies use. The bodies
 * are the first commit's; the blocks they build (whose own bodies are lost) are written here from
 * what the bodies hand them and take back.
 */

// ---- variant 0: taps and presses on a pointer input node ----

/** What runs when a pointer goes down: told the position (packed Meters), in the press's scope. */
fun interface PressAction {
    suspend fun onPress(scope: StateTracker, position: Long)
}

/**
 * The scope of one press: reset when a gesture starts, then released or cancelled when it ends.
 * A press action that waits for the end waits on the lock that reset takes.
 */
class StateTracker {
    /**
     * reset locks the mutex for the length of one press, and release or cancel unlocks it.
     * tryAwaitRelease waits on it, so a waiter wakes only when the press ends.
     */
    private val mutex = Mutex()
    var released = false
        private set

    suspend fun reset() {
        // lock suspends while a previous press still holds the mutex, so a new press begins only
        // after the old one was released or cancelled.
        mutex.lock()
        // A new press starts as not released until release says otherwise.
        released = false
    }

    fun release() {
        // released is written before the unlock, so a waiter woken by the unlock reads true.
        released = true
        // The isLocked check avoids unlocking a mutex nobody holds, which Mutex rejects with
        // IllegalStateException; a second release or cancel therefore does nothing.
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        // Works like release except that released stays false, so tryAwaitRelease reports a
        // cancelled press.
        released = false
        if (mutex.isLocked) mutex.unlock()
    }

    /** Waits for the end of the press; true when the pointer was released, false when cancelled. */
    suspend fun tryAwaitRelease(): Boolean {
        // Taking the lock and dropping it at once waits until reset's hold ends; if no press holds
        // the lock, this returns immediately with the last outcome.
        mutex.withLock { }
        // released is read after the lock was passed, so it reflects the release or cancel that
        // ended the press.
        return released
    }
}

/**
 * The blocks CoroutineTask runs in a scope of their own. Kind 0 detects taps and presses on a
 * pointer input node for good (variant 0): each gesture resets the press scope, hands the down
 * position to the press action, and then either releases the scope and runs onTap with the up
 * position, or cancels it when another node took the pointer. Kind 12 runs a session controller's
 * work (variant 26).
 */
class TaskScopedBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBody() {

    /**
     * This four-slot form leaves fourth null, so kinds that read fourth (0 and 2) need one of the
     * other constructors.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    /** Kind 3's fifth slot: what runs when the drag ends. */
    private var fifth: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(first, second, third, fourth, completion, kind) {
        // fifth is set after the primary constructor has run. Only kind 3 reads it, so kind 3 must
        // be built with this seven-argument form, or its cast of fifth fails.
        this.fifth = fifth
    }

    /**
     * Kinds 0, 2 and 3 are chosen by number; every other kind, 12 included, treats its slots as a
     * session controller, its work and a frame clock.
     */
    override suspend fun run(receiver: Any?): Any? = when (kind) {
        // Kind 0 expects a CoroutineScope as its receiver, while kinds 2 and 3 expect an
        // AwaitPointerEventScope.
        0 -> detectTapAndPress(receiver as CoroutineScope)
        2 -> dragToState(receiver as AwaitPointerEventScope)
        3 -> dragToCallbacks(receiver as AwaitPointerEventScope)
        else -> (first as SessionController).run(second as SessionWork, third as FrameClock)
    }

    /**
     * Kind 2 (SuspendTask 20), one gesture: a press that moves beyond the touch slop along the
     * config's axis is a drag; the state is told where it starts, each move along the axis, and the
     * velocity it is let go with.
     */
    private suspend fun dragToState(events: AwaitPointerEventScope): Any? {
        val state = second as GestureState
        // The config decides which component of each offset counts, both in the slop check and in
        // every move.
        val config = third as DragConfig
        val tracker = fourth as GestureVelocityTracker
        followDrag(events, tracker, config,
            { down -> state.onDragStart(down.position) },
            { _, delta -> state.onDrag(delta) },
            { velocity -> state.onDragStop(velocity) })
        return Unit
    }

    /**
     * Kind 3 (SuspendTask 21), one gesture: a drag in any direction; the callbacks are told the
     * first press, each move (the change, its delta as Meters, the velocity so far) and the
     * velocity it is let go with.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun dragToCallbacks(events: AwaitPointerEventScope): Any? {
        // Slots for this kind: second is the tracker, and third to fifth are the start, move and
        // end callbacks.
        val tracker = second as GestureVelocityTracker
        val onDragStart = third as (Any?) -> Any?
        val onDrag = fourth as (Any?, Any?, Any?) -> Any?
        val onDragEnd = fifth as (Any?) -> Any?
        followDrag(events, tracker, DragConfig(null),
            { down -> onDragStart(down) },
            { change, delta -> onDrag(change, Meters(delta), tracker.velocity()) },
            { velocity -> onDragEnd(velocity) })
        return Unit
    }

    /**
     * One drag: waits for a press and for it to move beyond the touch slop; then every move of the
     * pointer (or of another one still down, when it lifts) is consumed and handed on until all are
     * up. Nothing is told when the press ends or is taken by another node before it became a drag.
     */
    private suspend fun followDrag(
        events: AwaitPointerEventScope,
        tracker: GestureVelocityTracker,
        config: DragConfig,
        onStart: (PointerInputChange) -> Unit,
        onMove: (PointerInputChange, Long) -> Unit,
        onStop: (Velocity) -> Unit,
    ) {
        // A drag starts only from a first down; the tracker is cleared and seeded with that down,
        // so velocity is measured from this gesture alone.
        val down = events.awaitFirstDown()
        tracker.reset()
        tracker.add(down)
        // Holds the last over-slop offset that the slop callback accepted; it stays 0 if the
        // callback never saw movement along the axis.
        var overSlop = 0L
        // The slop callback consumes a change only when its offset has a part along the config's
        // axis, so movement purely across the axis is left for other nodes.
        val dragStart = DragGestures.awaitDrag(events, down.id) { change, past ->
            if (config.along(past.packed) != 0L) {
                change.consume()
                overSlop = past.packed
            }
        } ?: return
        // onStart gets the original down change, not the change that crossed the slop, so the
        // start point is where the finger landed.
        onStart(down)
        // The change that crossed the slop goes into the tracker after the down, which keeps the
        // velocity samples in time order.
        tracker.add(dragStart)
        // The first delta is the last accepted overSlop offset, reduced to the axis, and it is
        // reported before any event of the loop.
        onMove(dragStart, config.along(overSlop))
        // pointer follows the one finger that the drag tracks; it is replaced below when that
        // finger lifts.
        var pointer = dragStart.id
        while (true) {
            val event = events.awaitPointerEvent(Phase.Main)
            // An event without the tracked pointer ends the loop, and the drag still stops with
            // the velocity measured so far.
            var change = event.entries.firstOrNull { it.id == pointer } ?: break
            // The lifted finger's change is added first, so its last position counts; another
            // finger still down takes over, and with none left the loop ends.
            if (change.changedToUpIgnoreConsumed()) {
                tracker.add(change)
                change = event.entries.firstOrNull { it.pressed } ?: break
                pointer = change.id
            }
            // The ignore-consumed form still reads the movement when another node consumed it; the
            // delta is then reduced to the axis.
            val delta = config.along(change.positionChangeIgnoreConsumed())
            // Each tracked move is consumed so that other nodes do not act on it while the drag
            // runs.
            change.consume()
            tracker.add(change)
            // Zero deltas, such as movement purely across the axis, are added to the tracker but
            // not reported.
            if (delta != 0L) onMove(change, delta)
        }
        // This is reached whenever the loop breaks after the drag has started, so every started
        // drag gets exactly one stop.
        onStop(tracker.velocity())
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun detectTapAndPress(scope: CoroutineScope): Nothing {
        // Slots: first is the pointer scope, second an optional tap callback, third the press
        // action, and fourth the shared press tracker.
        val pointerScope = first as PointerScope
        val onTap = second as ((Any?) -> Any?)?
        val onPress = third as PressAction
        val press = fourth as StateTracker
        // Each pass of the loop handles one gesture; the function leaves only through cancellation
        // of its coroutine, hence the Nothing result.
        while (true) {
            // up is reset for each gesture and filled by the pointer block, so a cancelled gesture
            // leaves it null.
            var up: PointerInputChange? = null
            // reset and onPress are launched rather than awaited: reset may wait for the old
            // press's lock, and the press action may suspend in tryAwaitRelease, and neither may
            // hold up the reading of pointer events.
            val gesture: suspend (AwaitPointerEventScope) -> Unit = { events ->
                scope.launch { press.reset() }
                val down = events.awaitFirstDown()
                down.consume()
                scope.launch { onPress.onPress(press, down.position) }
                up = waitForUpOrCancellation(events)
            }
            pointerScope.runPointerBlock(gesture as Function2<Any?, Any?, Any?>)
            // Copying up into a local val lets the null check smart-cast it; a var captured and
            // changed by a lambda cannot be smart-cast.
            val released = up
            if (released == null) {
                // A cancelled gesture ends the press without calling onTap.
                scope.launch { press.cancel() }
            } else {
                // The up is consumed before the tap so that other nodes see it as handled. release
                // is launched, so the press action learns the outcome while onTap runs.
                released.consume()
                scope.launch { press.release() }
                // onTap gets the position of the up, wrapped in Meters, not the position of the
                // down.
                onTap?.invoke(Meters(released.position))
            }
        }
    }
}

/** The release of the pointers inside the node; null when another node took them or they left it. */
suspend fun waitForUpOrCancellation(events: AwaitPointerEventScope): PointerInputChange? {
    while (true) {
        val event = events.awaitPointerEvent(Phase.Main)
        // Only an event in which every entry changed to up counts as the release; its first entry
        // is returned, so with several pointers the result is whichever comes first.
        if (event.entries.all { it.changedToUp() }) return event.entries[0]
        // A change that another node consumed, or one outside the node's size widened by
        // touchPadding, cancels the wait.
        if (event.entries.any { it.isConsumed || it.isOutOfBounds(events.size, events.touchPadding()) }) return null
        // A node after this one may still take the pointer in the final pass.
        val check = events.awaitPointerEvent(Phase.Final)
        if (check.entries.any { it.isConsumed }) return null
    }
}

// ---- variant 2: a scroll capture's image ----

/** Captures the part of a scroll container in bounds for a scroll capture session. */
interface ScrollCaptureHelper {
    /** The bounds of what it captured, or COROUTINE_SUSPENDED while it captures. */
    fun requestImage(session: ScrollCaptureSession, bounds: IntBounds, continuation: Continuation<Any?>): Any?
}

object RectConversions {
    /**
     * Copies the four edges one to one: left 10, top 20, right 110 and bottom 70 give a Rect 100
     * wide and 50 high.
     */
    fun toRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

// ---- variant 3: the debug log writer (a channel of rows, each inserted in the database) ----

/** Walks a channel: hasNext suspends until an element or the channel's close, next gives it. */
class ChannelCursor(channel: ReceiveChannel<Any?>) {
    /**
     * The iterator is made once, so hasNext and next step through the channel together.
     */
    private val iterator = channel.iterator()

    /**
     * The continuation goes to callSuspending, so state-machine callers can use the iterator's
     * suspending hasNext.
     */
    fun hasNext(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { iterator.hasNext() }

    /**
     * next must follow a hasNext that returned true; the channel iterator then hands back the
     * element that hasNext received.
     */
    fun next(): Any? = iterator.next()
}

/** The database calls of the merged coroutine bodies, as they hand their continuations. */
object DbCoroutines {
    /** Runs the block on a connection of the database: Room's performSuspending. */
    @Suppress("UNCHECKED_CAST")
    fun runInDatabase(continuation: Continuation<Any?>, block: Any?, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        callSuspending(continuation) { performSuspending(database, isReadOnly, inTransaction, block as (SQLiteConnection) -> Any?) }

    /** The context a connection's work runs in: the IO pool's. */
    @Suppress("UNUSED_PARAMETER")
    fun contextFor(connection: SQLiteConnection, inTransaction: Boolean, continuation: Continuation<Any?>): Any? = Dispatchers.IO
}

// ---- variants 4 and 5: a drag ----

/** Where a drag's deltas go: dragBy moves by one (pixels along the axis). */
fun interface DragScope {
    fun dragBy(pixels: Float)
}

/** The state a drag runs on: drag runs the block with the drag's scope, one drag at a time. */
interface DragController {
    fun drag(block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any?
}

/** The axis a drag runs along: the node's orientation. */
typealias Axis = Orientation

/**
 * A draggable node (AnimationNode) as its drag bodies read it: the deltas of the running drag
 * (packed Meters), the direction flag, and what runs when a drag stops, with the scope and the
 * velocity along the axis.
 */
interface DragNode {
    /**
     * Deltas arrive packed; DragBlock reads only the component along its axis.
     */
    val deltas: ReceiveChannel<Long>
    val reverseDirection: Boolean
    val onDragStopped: (Any?, Any?, Any?) -> Any?
}

/** A velocity (packed floats, pixels per second) as a value; a drag's stop (EndEvent) is one. */
open class VelocityValue(@JvmField val packed: Long)

/** Sums of packed float vectors under the names the drag bodies call. */
object VectorMath {
    /**
     * These forward to Meters, so packed vectors here use the same layout as Meters values.
     */
    fun scale(factor: Float, packed: Long): Long = Meters.times(factor, packed)
    fun x(packed: Long): Float = Meters.x(packed)
    fun y(packed: Long): Float = Meters.y(packed)
}

/**
 * The block a drag runs (kind 4): each delta of the node's drag, along the axis and turned round
 * when the node is reversed, goes to the drag's scope until the deltas end.
 */
class DragBlock(
    private val scope: DragScope,
    private val node: DragNode,
    private val axis: Axis,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // Iterating the channel suspends between deltas and ends only when the channel is closed,
        // so the block lasts one whole drag.
        for (delta in node.deltas) {
            // Example: a delta of x 3 and y -5 gives -5 on a vertical axis and 3 on the other; a
            // reversed node sends 5 or -3 instead.
            val along = if (axis == Axis.Vertical) Meters.y(delta) else Meters.x(delta)
            scope.dragBy(if (node.reverseDirection) -along else along)
        }
        return Unit
    }
}

// ---- variant 8: a timed load ----

/** When something is scheduled: its time in milliseconds, or null when nothing is. */
class ScheduleInfo(@JvmField val timestamp: Long?)

/** Runs the loader (a suspend function of the time) for the time (kind 2): what it loads. */
class TimedBlock(
    private val loader: (Any?, Any?) -> Any?,
    private val millis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    /**
     * millis is boxed and passed as the loader's one argument, and the loader's result is returned
     * unchanged.
     */
    override suspend fun run(receiver: Any?): Any? = callSuspendFunction(loader, millis)
}

/** Calls a suspend function of one value that is held as a Function2 (value, continuation). */
suspend fun callSuspendFunction(function: (Any?, Any?) -> Any?, value: Any?): Any? {
    // On the JVM, a Kotlin suspend function of one parameter is a Function2 whose second argument
    // is the continuation, so this cast lets a held Function2 be called as a suspend function.
    @Suppress("UNCHECKED_CAST")
    val call = function as suspend (Any?) -> Any?
    return call(value)
}

// ---- variant 9: a write with progress ----

/** Writes the item with the id to the stream, reporting progress, suspending while it writes. */
interface OutputWriter {
    fun write(id: Long, stream: OutputStream?, progress: Any?, continuation: Continuation<Any?>): Any?
}

// ---- variant 10: a frame loop that pauses at a duration scale of 0 ----

/** The frame a loop draws on: step applies a frame's time to it. */
fun interface FrameTarget {
    fun onFrame(frameTimeNanos: Long, scale: Float)
}

/** The keys the frame loop looks for in its context. */
object ContextKeys {
    /** The key of an infinite-animation policy, under which a frame loop does not run (tests). */
    @JvmField
    val infiniteAnimationKey: CoroutineContext.Key<*> = InfiniteAnimationPolicyKey
}

/** The key of an infinite-animation policy element. */
object InfiniteAnimationPolicyKey : CoroutineContext.Key<CoroutineContext.Element>

object FrameLoopSupport {
    /** A frame loop under an infinite-animation policy: it is reported and stops. */
    fun reportInfinite() {
        Logger.log("an infinite animation stopped under the context's policy", Severity.INFO)
    }
}

/**
 * A frame loop's readers and checks. Kind 20 reads the duration scale of the scope's context
 * (1 where it has none); the check (kind 2) passes a scale above 0.
 */
class SnapshotReader(@Suppress("UNUSED_PARAMETER") kind: Int, private val scope: CoroutineScope) : () -> Any? {
    /**
     * Reads the scope's context on every call, not once at construction.
     */
    override fun invoke(): Any? = DurationScale.of(scope.coroutineContext)
}

class ScaleCheck(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : SuspendBody() {
    /**
     * receiver must be a non-null Float; a scale of 0.5 passes, while 0 or a negative scale fails.
     */
    override suspend fun run(receiver: Any?): Any? = (receiver as Float) > 0.0f
}

/** The scale animations run at, from a context's duration-scale element (1 where it has none). */
object DurationScale {
    fun of(context: CoroutineContext): Float = 1.0f
}

/**
 * One frame of a frame loop (kind 4): hands the frame's time and the current duration scale to
 * the target, and keeps the scale for the loop.
 */
class FrameStep(
    private val state: MutableState<Any?>?,
    private val target: FrameTarget,
    private val scale: kotlin.jvm.internal.Ref.FloatRef,
    private val scope: CoroutineScope?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    /** A motion's frame at the duration scale its loop read once (ValueMonitorCoroutine's frame loop). */
    constructor(motion: FrameTarget, scale: Float) :
        this(null, motion, kotlin.jvm.internal.Ref.FloatRef().also { it.element = scale }, null, 2)

    override fun invoke(frameTimeNanos: Any?): Any? {
        // With a scope, the scale is read again on every frame. The secondary constructor passes
        // no scope, so its scale stays the value it was built with.
        if (scope != null) {
            scale.element = DurationScale.of(scope.coroutineContext)
        }
        state?.value = frameTimeNanos
        // frameTimeNanos must be a Long; the target gets the scale as it stands after the read
        // above.
        target.onFrame(frameTimeNanos as Long, scale.element)
        return Unit
    }
}

// ---- variant 11: a notice ----

/** A notice waiting to be shown, and the notice state it becomes. */
class PendingNotice(@JvmField val text: String)

class NoticeState(@JvmField val text: String, @JvmField val severity: Severity)

// ---- variant 12: a swipe between two targets ----

/** Where a swipe can rest. */
class SwipeTarget(@JvmField val offset: Float)

/**
 * A swipe's state: the target it rests at, its progress towards another (0 at rest), the
 * animation that switches it (null while none is set) and the lock switches take.
 */
class SwipeState(
    @JvmField val current: MutableState<Any?>,
    @JvmField val progress: FloatStateHolder,
    @JvmField var animation: AnimationSpec?,
) {
    @JvmField
    val mutex = Mutex()
}

/** The clock of a swipe's animation: its duration (nanoseconds) as a state. */
class AnimationClock(@JvmField val durationNanos: MutableState<Any?>)

object MutexSupport {
    /**
     * Runs the block under the mutex with null as its one argument; withLock releases the lock
     * whether the block returns or throws.
     */
    fun withLock(mutex: Mutex, block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { mutex.withLock { callSuspendFunction(block, null) } }
}

/** Switches the swipe to the target with its animation, under its lock (kind 0). */
class SwitchBlock(
    private val swipe: SwipeState,
    private val target: SwipeTarget,
    private val animation: AnimationSpec,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // The animation starts from the current progress, so a switch begun mid-swipe continues
        // from there; for example, a progress of 0.4 animates from 0.4 to 1.
        val start = swipe.progress.floatValue()
        animateFloat(start, 1.0f, animation, ProgressUpdater(null, swipe, target, 11))
        // The target becomes current before progress goes back to 0, so at rest the state reads
        // the new target with progress 0. If the animation is cancelled, these lines do not run:
        // current keeps the old target, and progress stays where the last frame left it.
        swipe.current.value = target
        swipe.progress.setFloatValue(0.0f)
        return Unit
    }
}

/** Each frame's value of a swipe's animation becomes its progress (kind 11). */
class ProgressUpdater(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?,
    private val swipe: SwipeState,
    @Suppress("UNUSED_PARAMETER") target: SwipeTarget,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        // value must be a non-null Float, or the cast throws.
        swipe.progress.setFloatValue(value as Float)
        return Unit
    }
}

/** AnimationUtils.animateDefault as a suspend call: a float from start to target, block told each frame. */
suspend fun animateFloat(start: Float, target: Float, spec: AnimationSpec, block: (Any?, Any?) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        AnimationUtils.animateDefault(start, target, spec, block, continuation, 0)
    }

// ---- variants 13, 21, 23: values produced off the main thread ----

/** A produce-state scope: the value it sets is the state's. */
fun interface ValueProducerScope {
    fun setValue(value: Any?)
}

/** A listing's query, its source and what a load of it gives. */
class ListingQuery(@JvmField val text: String)

fun interface ListingSource {
    fun list(items: List<*>, query: ListingQuery): List<*>
}

class ListingResult(@JvmField val items: List<*>, @JvmField val query: ListingQuery, @JvmField val list: List<*>)

/**
 * The loads run on the IO pool (kind 5 on the default pool). Kinds 7 and 5 list the items for the query from the source; kind 8
 * copies what the uri holds into the named file of the app's files (true when it did).
 */
class TaskLoadBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? = when (kind) {
        7 -> (first as ListingSource).list(second as List<*>, third as ListingQuery)
        // SuspendTask 10 hands the same listing as (items, query, source).
        5 -> (third as ListingSource).list(first as List<*>, second as ListingQuery)
        else -> {
            // Any kind other than 7 and 5 takes this branch, not only kind 8.
            val context = first as android.content.Context
            val uri = second as android.net.Uri
            // A given name wins. Otherwise the uri's last segment is cut to its final path
            // component, so "dir/a.gpx" gives "a.gpx", while "", "." and ".." fall back to
            // "shared".
            val name = (third as String?)
                ?: uri.lastPathSegment?.let { java.io.File(it).name }?.takeUnless { it.isEmpty() || it == "." || it == ".." }
                ?: "shared"
            // Any exception, including the one thrown when !! meets a null stream from the
            // resolver, turns into false instead of propagating.
            runCatching {
                // use closes both streams whether or not the copy succeeds, and an existing file
                // of that name is overwritten.
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    java.io.File(context.filesDir, name).outputStream().use { output -> input.copyTo(output) }
                }
                true
            }.getOrDefault(false)
        }
    }
}

/** A query's source and the query block (kind 7): the source's value, as an outcome. */
fun interface QuerySource {
    suspend fun query(onProgress: Lambda3): Any?
}

class ValueOutcome(@JvmField val value: Any?)

class QueryBlock(
    private val onProgress: Lambda3,
    private val source: QuerySource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    /**
     * The source's value is wrapped even when it is null, so the caller always gets a
     * ValueOutcome.
     */
    override suspend fun run(receiver: Any?): Any? = ValueOutcome(source.query(onProgress))
}

/**
 * A lookup's source and key, and the lookup block (kind 19): what the source finds for the key. The first commit's
 * produceState of a track's series (ChartPathUtils.rememberPathSegments, CoroutineTask 23) hands the track
 * (TrackBuffer) as the source and the series' choice (SessionSummary2) as the key.
 */
interface LookupKey

fun interface LookupSource {
    fun lookup(key: LookupKey): Any?
}

class LookupBlock(
    private val source: LookupSource,
    private val key: LookupKey,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? = source.lookup(key)
}

// ---- variants 14 and 16: a screen's actions ----

/** The screen a shared item is added from: its error text, and the name a new entry gets. */
interface ScreenModel {
    fun errorMessage(): String
    fun defaultName(): String
}

/** Called back once an entry is added (kind 1: the screen is told its name). */
class ScreenCallback(private val screen: ScreenModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? {
        // The name is logged through toString, so a null name logs as "null"; the callback returns
        // the screen, not the name.
        Logger.log(name.toString(), Severity.INFO)
        return screen
    }
}

/** A text that may take a while to read (a clipboard, a shared file): readText gives it or null. */
fun interface TextSource {
    suspend fun readText(): String?
}

// ---- variant 15: the text classifier ----

/** The text classifier of a text field, loaded when first needed, under its lock. */
class ClassifierHolder(@JvmField val context: android.content.Context) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    var classifier: TextClassifier? = null
}

/** Loads the holder's classifier (kind 2) and keeps it there. */
class ClassifierLoader(
    private val holder: ClassifierHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // getSystemService can return null, and then null is stored and returned; each load
        // replaces whatever the holder had before.
        val manager = holder.context.getSystemService(android.view.textclassifier.TextClassificationManager::class.java)
        val classifier = manager?.textClassifier
        holder.classifier = classifier
        // The classifier is both stored in the holder and returned as the block's result.
        return classifier
    }
}

/**
 * Guarded calls. Kind 6 runs the function with the classifier; kind 8 runs the block in a scope
 * of its own.
 */
class GuardedBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBody() {
    /**
     * This form leaves second null, so it suits only kinds other than 6.
     */
    constructor(block: Any?, completion: Continuation<Any?>?, kind: Int) : this(block, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?): Any? = when (kind) {
        // Kind 6 calls second with first, the classifier, as its value; every other kind calls
        // first with the receiver.
        6 -> callSuspendFunction(second as (Any?, Any?) -> Any?, first)
        else -> callSuspendFunction(first as (Any?, Any?) -> Any?, receiver)
    }
}

// ---- variant 18: a transaction's context ----

/** The element that marks a context as inside a transaction, with the dispatcher it runs on. */
class TransactionElement(@JvmField val dispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    /**
     * The companion object is the key, so context[TransactionElement] finds this element.
     */
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}

/** The transaction id of the thread a connection's transaction runs on. */
val SQLiteConnection.transactionThreadLocal: ThreadLocal<Any?> get() = TransactionThreads.context

/** The context of the transaction a thread runs, while it runs one. */
object TransactionThreads {
    /**
     * One ThreadLocal is shared by every connection, so its value belongs to the thread, not to a
     * particular connection.
     */
    @JvmField
    val context = ThreadLocal<Any?>()
}

/** The body of a transaction, run in its context. */
typealias ScopeBlock = (Any?, Any?) -> Any?

// ---- variant 20: a size report ----

/** What a size is reported for. */
class LayoutTarget

/** Reads the size state (kind 2) and checks it (kind 2): a size that is not zero. */
class SizeReader(private val size: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = size.value
}

class SizeCheck(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : SuspendBody() {
    /**
     * A null size, or one whose packed value is 0 (both dimensions zero), fails; any other packed
     * value passes.
     */
    override suspend fun run(receiver: Any?): Any? = (receiver as PackedSize?)?.packed.let { it != null && it != 0L }
}

// ---- variant 22: one running block at a time ----

/** A running block: its job and the value it works on. */
class RunningJob(@JvmField val job: Job, @JvmField val value: Any?)

// ---- variant 24: an event pump ----

/** A queued event, the target it goes to, and the pump that hands events over one by one. */
class QueuedEvent(@JvmField val event: Any?)

fun interface EventTarget {
    suspend fun onEvent(event: QueuedEvent)
}

/** The channel of a pump's events: receive suspends until the next. */
class PumpEventQueue {
    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, so offer never suspends or
     * drops an event while the channel is open.
     */
    private val channel = Channel<QueuedEvent>(Channel.UNLIMITED)

    fun offer(event: QueuedEvent) {
        channel.trySend(event)
    }

    /**
     * Receives the next event in arrival order, suspending while the queue is empty; the
     * continuation goes to callSuspending.
     */
    fun receive(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { channel.receive() }
}

class EventPump(@JvmField val target: EventTarget) {
    @JvmField
    val events = PumpEventQueue()

    /** The coroutine that pumps, while one runs. */
    @JvmField
    var worker: Job? = null

    /**
     * The event goes to the target passed in, which need not be the pump's own target field.
     */
    fun dispatchEvent(target: EventTarget, event: QueuedEvent, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { target.onEvent(event) }
}

// ---- variant 25: observed tables ----

/**
 * How many observers each table has, under a lock: a count that leaves or reaches zero marks that
 * the tracking triggers need a sync; forceSync asks for one in any case.
 */
class TableObserverCounts(tableCount: Int) {
    @JvmField
    val lock = ReentrantLock()

    /**
     * One counter per table index; tableCount fixes the array's length.
     */
    @JvmField
    val counts = LongArray(tableCount)

    /**
     * Both flags are meant to be written under lock, as SyncBlock does.
     */
    @JvmField
    var needsSync = false

    @JvmField
    var forceSync = false
}

/** Runs a query block for good (it ends only with its coroutine). */
interface QueryRunner {
    fun execute(block: ObserveBlock, continuation: Continuation<Any?>): Any?
}

/** A table tracker: the observer counts, the connection its triggers are kept on, and its query runner. */
class TableChangeTracker(
    @JvmField val observedTables: TableObserverCounts,
    @JvmField val database: SQLiteConnection,
    @JvmField val queryRunner: QueryRunner,
)

/** Brings the tracker's triggers in line with the counts (kind 19): the counts no longer need a sync. */
class SyncBlock(
    private val tracker: TableChangeTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        val counts = tracker.observedTables
        // Both flags are cleared under the lock, and finally unlocks even if the block throws, so
        // the lock is never left held.
        counts.lock.lock()
        try {
            counts.needsSync = false
            counts.forceSync = false
        } finally {
            counts.lock.unlock()
        }
        return Unit
    }
}

/**
 * The observing query: emits the names of the observed tables to the collector, once now and again
 * each time the counts show a change, until its coroutine ends.
 */
class ObserveBlock(
    private val last: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val tableIds: IntArray,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // Ids are mapped through tableNames and collected into a set, so order and repeats drop
        // out; ids 2, 0, 2 give the names at indices 2 and 0.
        val names = tableIds.map { tableNames[it] }.toSet()
        // last keeps what was emitted before, so an equal set is not emitted twice.
        if (last.element != names) {
            last.element = names
            collector.emit(names)
        }
        // The block then suspends until its coroutine is cancelled, so the query runner keeps it
        // alive for good.
        kotlinx.coroutines.awaitCancellation()
    }
}

// ---- variant 26: a session tied to a lifecycle ----

/** A session that runs its work in its context, with a state that reports how it goes. */
interface SessionController {
    val state: Any?
    val context: CoroutineContext

    suspend fun run(work: SessionWork, clock: FrameClock): Any?
}

/** The work of a session, run by its controller. */
class SessionWork(@JvmField val controller: SessionController, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?)

/** A session waiting to start, with the handle on its controller's state once it has one. */
class PendingSession {
    @JvmField
    var handle: Any? = null
}

// ---- the export's progress (CoroutineTask variant 9, SuspendTask variant 5) ----

/** What is exported: the item's id. */
class ExportRequest(@JvmField val id: Long) {
    val itemId: Long get() = id
}

/**
 * The progress a writer reports while it exports: each count of what it wrote so far goes on to
 * the callback (a suspend function of the count and the kind of export: 0 a file, 1 a stream).
 */
class ProgressBlock(
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBody() {
    /**
     * callback gets the written count as its first argument and this block's kind, boxed, as its
     * second.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?): Any? = (callback as suspend (Any?, Any?) -> Any?)(receiver, kind)
}

/** Holders of the merged lambdas' calls that have no class of their own. */
object CommonUtils {
    /** The standard library's throwOnFailure (ResultSupport), under the name the merged lambdas call it by. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultSupport.throwOnFailure(result)

    /** How far to is from from: meters east and north. */
    @JvmStatic
    fun computeOffset(from: GeoPoint, to: GeoPoint): Offset = GeoMath.eastNorth(from, to)

    /**
     * Adds an entry under the name (the title where the name is blank) through the action, a suspend
     * function of the name, then tells the callback the name it got.
     */
    @JvmStatic
    fun submitEntry(target: ScreenModel, name: String, title: String, action: (Any?, Any?) -> Any?, callback: (Any?) -> Any?,
        continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        // A blank name, such as "" or spaces, is replaced by title; name "  " with title "Trip"
        // adds an entry named "Trip".
        val entryName = name.ifBlank { title }
        // The action finishes before callback runs, so the callback hears only of entries whose
        // action returned; if the action throws, the callback is skipped.
        callSuspendFunction(action, entryName)
        callback(entryName)
        target
    }

    /** Puts the canvas and the size back after a transformed draw (StringFormat.restoreCanvas), as the pencil glyph of IconPainter calls it. */
    @JvmStatic
    fun restoreCanvas(drawContext: DrawContext, savedSize: Long) = StringFormat.restoreCanvas(drawContext, savedSize)

    /** The fraction of the scope's shorter side: IconPainter's corner brackets have arms 0.32 of it. */
    @JvmStatic
    fun fractionOfSize(scope: DrawScope, fraction: Float): Float = SizeMath.minDimension(scope.size()) * fraction
}

/** The error of a call whose type is Nothing that returned all the same. */
class NothingValueException : RuntimeException()
