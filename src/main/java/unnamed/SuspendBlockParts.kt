/*
 * Supplies the small types the suspend blocks work with: state and flow aliases, a bring-into-view
 * request queue that ScrollContentNode drains by scrolling, a priority lock that lets one scroll
 * run at a time, suspend bodies built on SuspendBody, and collectors that copy flow values into
 * states. Values flow from a producer (a flow, a channel or a state read) through a collector or
 * block into a state or repository. Requests for view enter a RequestVector and leave it once
 * their bounds show. Most classes take a kind number and a completion they ignore, so one shape
 * serves each caller.
 */
package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import java.io.File
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/*
 * The parts SuspendBlock's bodies name, with only the members those bodies use. The bodies are the
 * first commit's; the blocks they build (whose own bodies are lost) are written here from what the
 * bodies hand them and take back.
 */

/** A state of any value, as the merged bodies read and write one. */
typealias AnyValueState = MutableValueState<Any?>

/** A state flow of any value. */
typealias AnyStateFlow = MutableStateFlow<Any?>

/** The clipboard text goes to, a message's source and an item of any kind, under names of their own. */
typealias ClipboardTarget = ThemeSource

typealias MessageText = MessageSource

typealias AnyItem = Any

/** Sets the state flow's value (the compiled call of its value setter, kotlinx's updateState(expected, new)). */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.update(expected: Any?, value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}

// ---- variants 0 and 10: an interaction handed to its source ----

/** A source of user interactions: emit hands one to its collectors, suspending while they take it. */
interface InteractionEmitter {
    /**
     * Follows the continuation-passing form: it returns COROUTINE_SUSPENDED while it waits and
     * later resumes continuation with the result.
     */
    fun emit(interaction: Any?, continuation: Continuation<Any?>): Any?
}

// ---- variant 1: a produced state that follows another ----

/** Reads a state (kind 1): its value now, the read seen by the snapshot flow. */
class StateValueReader(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: TrackedState) : () -> Any? {
    /**
     * The kind is ignored; the state must be an AnimationStateHolder, or the cast throws.
     */
    override fun invoke(): Any? = (state as AnimationStateHolder<*>).value
}

/** Each value read goes to the target state and to the produced state (kind 0). */
class StateCollector(
    private val scope: ValueProducerScope,
    @Suppress("UNUSED_PARAMETER") source: TrackedState,
    private val target: MutableValueState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    /**
     * The target state is set before the produced state, so both hold the same value once each
     * emit returns.
     */
    override suspend fun emit(value: Any?) {
        target.setValue(value)
        scope.setValue(value)
    }
}

// ---- variant 2: bring a child into view ----

/** Where a child's bounds come from, and how a child lays them out in its parent's coordinates. */
fun interface BoundsSource {
    fun bounds(): Bounds?
}

fun interface ChildLayout {
    fun boundsIn(source: BoundsSource): Bounds?
}

/** A node that brings its children into view through the scrolling content it sits in. */
class BringIntoViewNode(@JvmField val contentNode: ScrollContentNode) {
    /** The node of the scrolling content this one sits in, which brings the bounds into its own view too. */
    @JvmField
    var parent: BringIntoViewNode? = null
}

/** Gets a child's bounds in the scrolling content's coordinates (null while it has none). */
class ChildBoundsGetter(
    @Suppress("UNUSED_PARAMETER") node: BringIntoViewNode,
    private val layout: ChildLayout,
    private val source: BoundsSource,
) : Supplier {
    /**
     * Hands the lookup to the layout on every call, so a request re-reads the child's current
     * bounds on each pass of the scroll loop.
     */
    override fun get(): Any? = layout.boundsIn(source)
}

/** A request to bring bounds into view, and the caller waiting for it. */
class BringRequest(@JvmField val boundsGetter: ChildBoundsGetter, @JvmField val continuation: CancellableWaiter)

/** An ordered list of requests, with its elements in content and their number in size. */
class RequestVector {
    /**
     * Starts with room for 16; size, not content's length, tells how many slots hold requests.
     */
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size = 0

    fun add(index: Int, element: Any?) {
        // Full storage doubles before the shift: 16 slots become 32.
        if (size == content.size) content = content.copyOf(size * 2)
        // Shifts the tail one slot right to free index, which must lie in 0..size: with size 3, an
        // add at 1 moves elements 1 and 2 to slots 2 and 3.
        System.arraycopy(content, index, content, index + 1, size - index)
        content[index] = element
        size++
    }

    fun remove(element: Any?) {
        // Matches by identity (===) and takes only the first match; an element that is not held
        // leaves the vector unchanged.
        val index = (0 until size).firstOrNull { content[it] === element } ?: return
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        // Clearing the vacated last slot drops the vector's reference to the removed element.
        content[--size] = null
    }
}

class RequestQueue {
    @JvmField
    val requests = RequestVector()
}

/**
 * The scrolling content that brings requested bounds into view: its viewport (packed float size),
 * which way it scrolls, and how it scrolls by a distance. While requests wait, an animation scrolls
 * to the last one; a request whose bounds are in view (or gone) is done and its caller goes on.
 */
class ScrollContentNode(
    private val viewportSize: () -> Long,
    private val vertical: Boolean,
    private val scrollBy: suspend (Float) -> Unit,
    private val scope: CoroutineScope,
) {
    @JvmField
    val requestQueue = RequestQueue()

    /**
     * True from launchAnimation until its coroutine ends, so the flag shows whether a scroll loop
     * is running.
     */
    @JvmField
    var isAnimating = false

    @Suppress("UNUSED_PARAMETER")
    fun launchAnimation(startTimeNanos: Long) {
        // Set before launching, so the flag is already true when launchAnimation returns, even
        // though the loop runs later.
        isAnimating = true
        scope.launch {
            try {
                val requests = requestQueue.requests
                while (requests.size > 0) {
                    // Always works on the last request in the vector; the others wait until it is
                    // done.
                    val request = requests.content[requests.size - 1] as BringRequest
                    val bounds = request.boundsGetter.get() as Bounds?
                    if (bounds == null || isBoundsVisible(this@ScrollContentNode, bounds, 0L, 0L, 3) || distanceToView(bounds) == 0f) {
                        requests.remove(request)
                        // Resuming the waiter lets the caller that asked to bring the child into
                        // view go on.
                        request.continuation.resumeWith(Unit)
                    } else {
                        // Scrolls by the needed distance, then the loop re-reads the same
                        // request's bounds and checks again.
                        scrollBy(distanceToView(bounds))
                    }
                }
            } finally {
                // Cleared in finally, so a cancelled or failing loop still marks the node idle.
                isAnimating = false
            }
        }
    }

    /** How far to scroll so that the bounds' start (or, when they are larger, all they can) show. */
    private fun distanceToView(bounds: Bounds): Float {
        val size = viewportSize()
        val extent = if (vertical) Meters.y(size) else Meters.x(size)
        val start = if (vertical) bounds.top else bounds.left
        val end = if (vertical) bounds.bottom else bounds.right
        // Example, vertical with a viewport of 500. Bounds 600..700 give 700 - 500 = 200, bringing
        // their end to the bottom edge. Bounds -50..30 give -50, scrolling back to their start.
        // Bounds 100..900, taller than 500, give 100, so their start lines up with the top.
        return if (start < 0f || end - start > extent) start else end - extent
    }

    companion object {
        /** Whether the bounds lie inside the content's viewport, less the start and end insets (packed floats, 0 by default). */
        @JvmStatic
        fun isBoundsVisible(content: ScrollContentNode, bounds: Bounds, start: Long, end: Long, mask: Int): Boolean {
            val size = content.viewportSize()
            // Bit 1 of mask drops the start inset and bit 2 drops the end inset; otherwise each
            // inset is the x part of its packed value.
            val startInset = if (mask and 1 != 0) 0f else Meters.x(start)
            val endInset = if (mask and 2 != 0) 0f else Meters.x(end)
            val extent = if (content.vertical) Meters.y(size) else Meters.x(size)
            val from = if (content.vertical) bounds.top else bounds.left
            val to = if (content.vertical) bounds.bottom else bounds.right
            // Example with extent 500 and no insets: bounds 100..500 are visible and 100..501 are
            // not. A start inset of 20 makes bounds that start at 10 not visible.
            return from >= startInset && to <= extent - endInset
        }
    }
}

/** The overlap of two bounds (empty where they do not meet). */
fun Bounds.intersect(other: Bounds): Bounds =
    Bounds(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

object ContinuationUtils {
    // Wraps continuation with its context's interceptor, as kotlin.coroutines' intercepted does,
    // so a resume goes through that dispatcher.
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

object Extensions {
    /**
     * Half-open: until(0, 3) covers 0, 1 and 2, and until(3, 3) is empty.
     */
    @JvmStatic
    fun until(from: Int, to: Int): IntRange = from until to
}

/**
 * Small lambdas chosen by kind. Kind 9 takes a cancelled request out of its queue; any other kind
 * is a query block that runs the second value (a function of the connection) on it.
 */
class CompositeLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 9 removes second from the queue by identity and returns Unit, whether or not the
        // element was there.
        9 -> (first as RequestQueue).requests.remove(second)
        else -> (second as (Any?) -> Any?).invoke(value)
    }
}

/** A scope that sets a state (variant 13 hands one to its block; the state goes back to null when the block ends). */
class StateBoundBlock(private val state: AnyValueState, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : ValueProducerScope {
    override fun setValue(value: Any?) {
        state.setValue(value)
    }
}

// ---- variant 4: a channel's values handed to a collector ----

/** Makes a channel of values in a scope. */
fun interface ChannelSource {
    fun produce(scope: CoroutineScope): ReceiveChannel<Any?>
}

// ---- variant 5: a connection's work in a context ----

/** Runs the lambda on the connection (kind 16): what it gives. */
class IndexedSuspendBlock(
    private val connection: SQLiteConnection,
    private val lambda: CompositeLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    /**
     * With a CompositeLambda of any kind but 9, this calls its second value with the connection
     * and returns what that gives.
     */
    override suspend fun run(receiver: Any?): Any? = lambda(connection)
}

// ---- variant 6: the count of archived points ----

object Counters {
    /** How many points the finished sessions' archived chunks hold (0 until counted, or when the count fails). */
    @JvmField
    val countState: AnyStateFlow = MutableStateFlow(0L)
}

// ---- variants 7, 8, 28, 29: scrolling ----

/** The receiver of a scroll: scrollBy moves by pixels along the axis and gives what it took. */
fun interface ScrollReceiver : ScrollConsumer

/** Who is scrolling: a higher priority stops a scroll of a lower one. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/**
 * One scroll at a time: a new one waits for, or (at a priority at least as high) stops, the
 * one that runs.
 */
class MutatorLock {
    private val mutex = Mutex()
    private var current: Pair<MutationPriority, kotlinx.coroutines.Job>? = null

    suspend fun <R> mutateWith(receiver: Any?, priority: MutationPriority, block: suspend (Any?) -> R): R {
        // The caller's context must hold a Job; the !! throws when it does not.
        val job = kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]!!
        val running = current
        // Priorities compare by enum order (Default < UserInput < PreventUserInput). A UserInput
        // scroll cancels a running Default or UserInput one, while a Default scroll that arrives
        // during a UserInput one waits for the mutex instead.
        if (running != null && priority >= running.first) running.second.cancel()
        return mutex.withLock {
            // Recorded only once the lock is held, so current names the block that actually runs.
            current = priority to job
            try {
                block(receiver)
            } finally {
                // Cleared when the block ends, normally or by cancellation, so a later caller
                // finds nothing to cancel.
                if (current?.second === job) current = null
            }
        }
    }
}

/** A scrollable's state: whether a scroll runs, its lock, and the receiver scrolls run with. */
class ScrollController(@JvmField val scope: ScrollReceiver) {
    @JvmField
    val inProgressState: AnyValueState = SnapshotMutableState.mutableStateOf(false) as AnyValueState

    @JvmField
    val mutex = MutatorLock()
}

/** Runs the block under the lock at the priority, with the receiver. */
class MutateWithBlock(
    private val priority: MutationPriority,
    private val mutex: MutatorLock,
    private val block: (Any?, Any?) -> Any?,
    private val scope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : SuspendBody() {
    /**
     * The lock's receiver is scope, not the receiver this body is started with, and block gets
     * scope as its receiver argument.
     */
    override suspend fun run(receiver: Any?): Any? = mutex.mutateWith(scope, priority) { callSuspendFunction(block, it) }
}

/** A scrollable a scroll runs on; the runner scrolls it with an adapter. */
interface ScrollTarget {
    fun isInProgress(): Boolean

    /** Whether a scroll is asked for and has not started yet (MapAxisState scrolls at once then too). */
    fun isPending(): Boolean

    /** Runs the block at the priority with the receiver scrolls of this scrollable go through. */
    suspend fun runScroll(mode: InputMode, block: (Any?, Any?) -> Any?)

    /** Whether a delta handed on from outside is refused now: a scroll of its own runs (JsonWriter2). */
    fun isDisabled(): Boolean = isInProgress()

    /** Scrolls by delta at once, outside a running scroll, and gives the part of it used. */
    fun scale(delta: Float): Float
}

fun interface ScopeRunner {
    /**
     * Runs the scroll through adapter in continuation-passing form, returning COROUTINE_SUSPENDED
     * while it waits.
     */
    fun run(adapter: ScrollAdapter, continuation: Continuation<Any?>): Any?
}

/** What handles a scroll: the scope it runs in now and the target it works on (MapAxisState is one). */
interface ScrollHandler {
    val target: Any?
    var activeScope: ScrollConsumer?
}

/** Hands the target's scroll to the handler (kind 20): the handler's scope does the scrolling. */
class ScrollAdapter(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") target: ScrollTarget,
    private val handler: ScrollHandler,
) : ScrollReceiver {
    /**
     * With no active scope nothing is consumed and 0 is returned; otherwise the scope's own result
     * is passed back.
     */
    override fun scrollBy(pixels: Float): Float = handler.activeScope?.scrollBy(pixels) ?: 0f
}

// ---- variants 9, 20, 21: text to the clipboard ----

/** Something that gives a message to show. */
fun interface MessageSource {
    fun message(): String
}

// ---- variant 11: the global snapshot's apply notifications ----

object ApplyScheduler {
    /** Whether a send of apply notifications is asked for and not yet taken. */
    @JvmField
    val pending = AtomicBoolean(false)
}

// ---- variant 14: a point that no contour holds any more ----

/** What a point no contour holds is handed to. */
interface RecordRepository {
    /**
     * Continuation-passing: it returns the result, or COROUTINE_SUSPENDED while the handling
     * waits.
     */
    fun handle(record: Any?, continuation: Continuation<Any?>): Any?
}

// ---- variant 15: a named file's stream ----

/** Runs the callback with the stream of a new named file (kind 0): what it gives. */
class CallbackBlock(private val callback: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : SuspendBody() {
    /**
     * The receiver is the output stream that ContextTasks.run opens, and whatever callback returns
     * is the block's result.
     */
    override suspend fun run(receiver: Any?): Any? = callback(receiver)
}

object ContextTasks {
    /** Writes the app's file of that name through the block (on the IO pool), the block handed its stream. */
    @JvmStatic
    fun run(context: Context, name: String, block: CallbackBlock, continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        // File.outputStream truncates an existing file of that name, and use closes the stream
        // even when the block throws.
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            File(context.filesDir, name).outputStream().use { stream: OutputStream -> block.run(stream) }
        }
    }
}

// ---- variant 16: a float transition ----

class FloatTarget(@JvmField val value: Float)

/** A transition towards a float target: its progress (0 to 1), the items it shows meanwhile, the value it goes from and to. */
class TransitionState(
    @JvmField val progress: Animatable,
    @JvmField val pendingItems: AnyValueState,
    @JvmField val targetValue: FloatStateHolder,
    @JvmField val currentValue: AnyValueState,
)

// ---- variant 17: a step back in a back stack ----

/** A destination of a back stack. */
interface Destination

/** Moves back to a destination, offset by the part of the gesture done so far (0 to 1). */
interface BackNavigator {
    fun moveTo(offset: Float, destination: Destination, continuation: Continuation<Any?>): Any?
}

// ---- variant 18: a note's computed result ----

/** A note: its text content. */
class Note(@JvmField val content: TextContent)

/** What a note's items come to: the note with its items. */
class ComputedResult(@JvmField val note: Note, @JvmField val items: List<*>)

/** Loads off the main thread (kind 10: a note's result from its items). */
class SuspendLoadBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    /**
     * Ignores the receiver; first must be a Note and second a List, or the casts throw.
     */
    override suspend fun run(receiver: Any?): Any? = ComputedResult(first as Note, second as List<*>)
}

// ---- variant 19: a box filled by a supplier ----

/** Supplies a value, suspending while it gets it. */
interface SuspendSupplier {
    fun get(continuation: Continuation<Any?>): Any?
}

// ---- variant 22: a shared stream ----

/** Collects a stream in a scope. */
fun interface StreamCollector {
    suspend fun collect(value: Any?)
}

interface SharedStream {
    fun collectInto(scope: CoroutineScope, collector: StreamCollector, continuation: Continuation<Any?>): Any?
}

// ---- variant 23: a flow collected on the main thread ----

/** Collects the flow, each value to the function (kind 13), in the scope's context. */
class ScopedFlowBlock(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val action: (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // collect returns only when the flow completes, so Unit comes back only then, and values
        // reach action one after another.
        flow.collect { callSuspendFunction(action, it) }
        return Unit
    }
}

// ---- variant 25: items handed on ----

/** Each collected item is added to the source's items and handed to the repository (kind 11). */
class ItemHandlerBlock(
    private val source: ItemSource,
    private val repository: RecordRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each emit first adds the item to the source's list, which must be an ArrayList or the cast
     * throws, and then hands the item on.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (source.items as java.util.ArrayList<Any?>).add(value)
        // If handle returns COROUTINE_SUSPENDED, emit waits until handle resumes the continuation;
        // otherwise it goes on at once.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { repository.handle(value, it) }
    }
}

// ---- variant 27: a list's scroll position into a state ----

/** Reads whether the list is scrolled away from its start (kind 21), for the state the writer fills. */
class StateReadLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val list: ListState, @Suppress("UNUSED_PARAMETER") state: AnyValueState) : () -> Any? {
    override fun invoke(): Any? = list.canScrollBackward()
}

/** Writes each value into the state (kind 1). */
class StateWriter(private val state: AnyValueState, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each emitted value overwrites the state; no comparison with the old value is made here.
        state.setValue(value)
    }
}
