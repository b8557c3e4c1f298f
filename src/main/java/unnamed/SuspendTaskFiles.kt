/*
 * Holds the small suspend bodies, collectors and helpers that SuspendTask's variants hand to the
 * coroutine library. Each block keeps what it was built with and does its work only when run,
 * casting its receiver to the scope or value it expects. ApplyObserverManager and ReadObserverHost
 * work as a pair for a snapshot flow. The host reads a block in its own snapshot and registers the
 * states it read with the manager. The manager's apply observer then signals that channel when one
 * of them changes. The drag helpers split a packed move along an axis and estimate a release
 * velocity.
 */
package unnamed

import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/*
 * The export and import steps of SuspendTask (variants 5 to 8): where an export writes, the block
 * that writes it into the exchange file, and the progress of an import that reads.
 */

/** Opens the stream an export writes to; null when it can't be opened (SuspendTask 5 then gives false). */
fun interface StreamOpener {
    fun open(): OutputStream?
}

/**
 * The progress of a read (SuspendTask 6): each count the reader reports goes on to onProgress
 * (a suspend function of the count and the input read), as ProgressBlock does for a write.
 */
class CopyBlock(
    private val onProgress: (Any?, Any?, Any?) -> Any?,
    private val input: InputSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : SuspendBody() {
    /**
     * On the JVM a suspend function of two values is a function of three whose last argument is
     * the continuation, so the stored three-parameter function is called here as a suspend
     * function of the count and the input.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?): Any? = (onProgress as suspend (Any?, Any?) -> Any?)(receiver, input)
}

/**
 * Writes the requested item into the exchange file's stream (SuspendTask 7 hands it to
 * writeToExchangeFile): the writer, a suspend function of the item's id, the stream and the
 * progress, reports each count to onProgress. [kind] is the compiled form's case; it is not kept.
 */
class WriteBlock(
    private val writer: (Any?, Any?, Any?, Any?) -> Any?,
    private val request: ExportRequest,
    private val onProgress: (Any?, Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FileOutputStream) -> Unit {
    /**
     * Each write gets a fresh ProgressBlock over onProgress, and the writer is called the same
     * way, as a suspend function of three values.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(stream: FileOutputStream) {
        (writer as suspend (Any?, Any?, Any?) -> Any?)(request.itemId, stream, ProgressBlock(onProgress, null, 0))
    }
}

/** Reads the source's value, for a snapshot flow of it (SuspendTask 14). [kind] is the compiled form's case. */
class ValueLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val source: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = source()
}

/**
 * The predicate of SuspendTask 14's wait: a value that is true (the flag it waits on is set).
 * [kind] and [mask] are the compiled form's case and defaults.
 */
class FirstMatchBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : SuspendBody() {
    /**
     * Only a Boolean true matches; null or any other value, a non-Boolean included, gives false.
     */
    override suspend fun run(receiver: Any?): Any? = receiver == true
}

// ---- variant 9: a predictive back of the navigation host ----

/** A flow of values of any type (the back gesture's events, as PredictiveBackHandler hands them). */
typealias AnyFlow = kotlinx.coroutines.flow.Flow<Any?>

/** What a back gesture does when there is nothing to go back to: its events pass without effect. */
object TransitionSpec {
    // Collecting a flow with it takes every value and ignores it, so the flow still runs to its
    // end.
    @JvmField
    val DEFAULT: kotlinx.coroutines.flow.FlowCollector<Any?> = kotlinx.coroutines.flow.FlowCollector { }
}

/**
 * Follows a back gesture's events (Key, the BackEventCompat): its progress goes into progress and
 * running is set while the gesture lasts. [kind] is the compiled form's case.
 */
class ProgressCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val running: MutableValue<Any?>,
    private val progress: FloatValueHolder,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Each event must be a Key or the cast throws; every event sets running again, so it stays
     * true while events arrive.
     */
    override suspend fun emit(value: Any?) {
        progress.setFloatValue((value as Key).progress)
        running.setValue(true)
    }
}

// ---- variants 17 and 18: a load into a state ----

/**
 * Loads on the dispatcher (SuspendTask 17): the loader's state for the source, or, when the load
 * fails, the fallback's state for the failure. Cancellation is not a failure: it goes on.
 */
class FetchBlock(
    private val loader: (Any?) -> Any?,
    private val fallback: (Any?) -> Any?,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val source: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : SuspendBody() {
    /**
     * withContext moves only the load and its fallback onto the dispatcher; run resumes in the
     * caller's context with whichever of the two returned.
     */
    override suspend fun run(receiver: Any?): Any? = kotlinx.coroutines.withContext(dispatcher) {
        try {
            loader(source)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            fallback(e)
        }
    }
}

/** Loads the source with the loader (SuspendTask 18, which runs it once while the state is idle). [kind] is the compiled form's case. */
class LoadBlock(
    private val loader: (Any?) -> Any?,
    private val source: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    /**
     * Unlike FetchBlock, it keeps the caller's context and has no fallback, so an exception from
     * the loader ends the run.
     */
    override suspend fun run(receiver: Any?): Any? = loader(source)
}

/** What a load reads: any value its loader knows how to load (SuspendTask 17 and 18 only hand it on). */
typealias DataSource = Any

/** What a fetch reads remotely: any value its loader knows how to fetch (SuspendTask 17 only hands it on). */
typealias RemoteSource = Any

// ---- variant 19: the first commit's snapshotFlow ----

/**
 * Makes the signal channel a snapshot flow waits on (SuspendTask 19): a kotlinx channel of the
 * capacity, with the buffer overflow and undelivered-element defaults where mask says so (bit 1,
 * bit 2), as Channel(capacity) makes it.
 */
object ChannelFactory {
    /**
     * Only bit 2 of mask is tested: with it set, or with no overflow given, the channel suspends
     * senders when full, and capacity is passed on unchanged. For example, create(4, 2,
     * DROP_OLDEST) suspends, while create(4, 0, DROP_OLDEST) drops the oldest.
     */
    @JvmStatic
    fun create(capacity: Int, mask: Int, overflow: kotlinx.coroutines.channels.BufferOverflow?): SignalChannel =
        SignalChannel(
            kotlinx.coroutines.channels.Channel<Any?>(
                capacity,
                if (mask and 2 != 0 || overflow == null) kotlinx.coroutines.channels.BufferOverflow.SUSPEND else overflow,
            )
        )
}

/**
 * Hears of applied snapshot changes for the channels that observe reads: a channel whose last
 * read states are among the changed ones gets a signal.
 */
interface ObserverManager {
    /** From now on the channel is signalled when one of reads changes (reads replace its earlier ones). */
    fun observe(channel: SignalChannel, reads: Set<Any?>)

    fun stopObserving(channel: SignalChannel)

    /** Stops hearing of applied changes at all. */
    fun dispose()
}

/** The ObserverManager over the global snapshot's apply observers (registered while it lives). */
class ApplyObserverManager : ObserverManager {
    /**
     * Guards observed, which the apply observer reads on whichever thread applies a snapshot while
     * observe and stopObserving change it from their callers.
     */
    private val lock = Any()
    private val observed = HashMap<SignalChannel, Set<Any?>>()
    /**
     * Registered as soon as the manager is built and kept until dispose. The hits are gathered
     * under the lock and signalled only after it is released, so no send runs while the lock is
     * held. For example, with one channel having read {a, b} and another {c}, a change to {b}
     * signals only the first.
     */
    private val registration: ObserverRegistration = Snapshots.registerApplyObserver { changed, _ ->
        val hit = synchronized(lock) {
            observed.filter { (_, reads) -> (changed as Set<*>).any { it in reads } }.keys.toList()
        }
        hit.forEach { it.send(Unit) }
        Unit
    }

    /**
     * The map holds one set per channel, so a later call for the same channel replaces its reads.
     */
    override fun observe(channel: SignalChannel, reads: Set<Any?>) {
        synchronized(lock) { observed[channel] = reads }
    }

    override fun stopObserving(channel: SignalChannel) {
        synchronized(lock) { observed.remove(channel) }
    }

    /**
     * Unregisters before clearing, so later applies no longer reach the map.
     */
    override fun dispose() {
        registration.dispose()
        synchronized(lock) { observed.clear() }
    }
}

/**
 * Reads a block for a snapshot flow (SuspendTask 19), recording the states it reads, and has its
 * manager signal the channel when one of them changes. [kind] and [marker] are the compiled form's.
 */
class ReadObserverHost(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") marker: Char) {
    @JvmField
    var manager: Any? = null

    /**
     * The snapshot's read observer adds each state that block reads to reads. The previous
     * snapshot is restored and the read-only one disposed even when block throws, and the
     * exception then passes on without observe being called. manager must hold an ObserverManager
     * before the first call, since it is cast on every call.
     */
    fun readAndObserve(channel: SignalChannel, block: () -> Any?): Any? {
        val reads = HashSet<Any?>()
        // Read in a read-only snapshot of its own, so the value is one consistent state.
        val snapshot = Snapshots.takeSnapshot { state: Any? -> reads.add(state); Unit }
        val value = try {
            val previous = snapshot.makeCurrent()
            try {
                block()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        (manager as ObserverManager).observe(channel, reads)
        return value
    }
}

/** Suspends until the next signal (a snapshot flow's wait for a change), for a caller that hands its own continuation. */
fun SignalChannel.awaitSignal(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { channel.receive() }

// ---- variant 12: the recomposer's coroutine run loop ----

/** The apply observer of a run loop (SuspendTask 12): applied changes go to the recomposer. [kind] is the compiled form's case. */
class ApplyObserverLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val runner: RecomposeRunner) : (Any?, Any?) -> Any? {
    /**
     * The second argument, the snapshot, is not used; changed must be a Set.
     */
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        runner.onChangesApplied(changed as Set<*>)
        return Unit
    }
}

/** The body of a recomposer's run loop, given the frame clock of the context it was started in. */
fun interface RecomposeLoop {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope, parentFrameClock: FrameClock)
}

/** Runs the loop in the scope coroutineScope makes (SuspendTask 12). [kind] is the compiled form's case. */
class RecomposeBlock(
    private val parentFrameClock: FrameClock,
    private val loop: RecomposeLoop,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    /**
     * The receiver is the scope the loop runs in; the loop's own outcome is dropped and the block
     * gives Unit.
     */
    override suspend fun run(receiver: Any?): Any? {
        loop.run(receiver as kotlinx.coroutines.CoroutineScope, parentFrameClock)
        return Unit
    }
}

// ---- SuspendTask 20 and 21: a drag on a pointer input node (TaskScopedBlock kinds 2 and 3) ----

/** Runs drag detection on a pointer input node: the block for each gesture, for as long as the node handles input. */
object GestureFunctions {
    fun detect(scope: PointerScope, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { awaitEachGesture(scope, block) }
}

/** What a drag tells its state (SuspendTask 20): where it starts, each move (packed pixels), and the velocity it ends with. */
interface GestureState {
    fun onDragStart(position: Long)

    fun onDrag(delta: Long)

    fun onDragStop(velocity: Velocity)
}

/** The axis a drag runs along; null or Both: any direction. */
class DragConfig(@JvmField val orientation: Orientation?) {
    /** The part of a packed move along the axis. */
    fun along(delta: Long): Long = when (orientation) {
        // For example, a move of (3, 4) becomes (3, 0) along Horizontal and (0, 4) along Vertical;
        // any other orientation, null included, keeps (3, 4).
        Orientation.Horizontal -> Meters.pack(Meters.x(delta), 0f)
        Orientation.Vertical -> Meters.pack(0f, Meters.y(delta))
        else -> delta
    }
}

/**
 * The velocity of a drag on a node, from the positions its pointer went through (VelocityEstimator's
 * fit), at most the view configuration's fling velocity.
 */
class GestureVelocityTracker(private val scope: PointerScope) {
    private val estimator = VelocityEstimator()

    fun reset() {
        estimator.reset()
    }

    fun add(change: PointerInputChange) {
        estimator.add(change.uptimeMillis, change.position)
    }

    /**
     * The limit is read from the scope's view configuration on every call, not kept.
     */
    fun velocity(): Velocity = Velocity(estimator.velocity(scope.viewConfiguration.maximumFlingVelocity))
}

/**
 * Kind 2 (the wheel scroll, SuspendTask's default): the next target queued on the channel. The
 * frame is kept busy meanwhile (a job that yields), so that the scroll's frames go on while it waits.
 */
class ReceiveBlock(
    private val channel: ReceiveChannel<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendBody() {
    /**
     * The busy job is a child of the receiver scope. Cancelling it in finally, whether receive
     * gives a value, throws or is cancelled, keeps the endless loop from outliving the wait and
     * holding the scope open.
     */
    override suspend fun run(receiver: Any?): Any? {
        val busy = (receiver as CoroutineScope).launch {
            while (true) yield()
        }
        try {
            return channel.receive()
        } finally {
            busy.cancel()
        }
    }
}
