/*
 * Holds the state behind serialized read sessions and position averaging. A ReadSession runs under
 * a serializer: it opens the serializer's gate with its job, marks the serializer busy, reads its
 * input and then processes it. The gate lets other code test whether the running session's job is
 * still active, or close it with a cause. mutate runs a block as the one mutation of a
 * MutationQueue. PositionChoice keeps snapshot states for an averaged position and its fallback.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/*
 * What ReadSessionCoroutine's two bodies read. Kind 0: one read session at a time (the
 * serializer: its mutex, gate and flags; the input a session reads; the session itself). Kind 1:
 * the choice of a position that a timed averaging step fills (PositionChoice).
 */

/**
 * Runs read sessions one at a time: running while a session is asked for or runs, busy while one
 * holds the lock and reads; the gate stands for the session that runs.
 */
class ReadSessionSerializer {
    @JvmField
    val mutex = MutationQueue()

    @JvmField
    val gate = SessionGate()

    @JvmField
    var running: Boolean = false

    @JvmField
    var busy: Boolean = false
}

/**
 * The job of the read session that runs. check() fails when that job was cancelled (its session
 * did not end as it should); close ends the session, cancelling its job with the cause when one is
 * given, and forgets it.
 */
class SessionGate {
    /**
     * Null while no session runs; open and close replace it, so only the latest session's job is
     * checked.
     */
    private var job: Job? = null

    fun open(job: Job?) {
        this.job = job
    }

    fun check() {
        // ensureActive throws the job's CancellationException once that job is cancelled or done;
        // with no job, nothing happens.
        job?.ensureActive()
    }

    fun close(cause: Throwable?) {
        val running = job
        // The job is forgotten even when no cause is given, and without a cause it is left
        // running.
        job = null
        if (cause != null && running != null) {
            // A CancellationException is passed on as it is; any other cause is wrapped in one
            // that carries its message and has the original as its cause.
            running.cancel(cause as? java.util.concurrent.CancellationException ?: java.util.concurrent.CancellationException(cause.message).also { it.initCause(cause) })
        }
    }
}

/** What a read session reads: everything that came in since the session started. */
fun interface SessionInput {
    suspend fun read(startTimeMs: Long)
}

/**
 * One read session, run under the serializer's lock: it opens the gate for its job, reads its
 * input from the start time on, and then lets the processor process what was read.
 */
class ReadSession(
    private val input: SessionInput?,
    private val serializer: ReadSessionSerializer,
    private val processor: ItemProcessor?,
    private val startTimeMs: Long,
    private val job: Job?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        // The gate is opened before busy is set and before reading, so a check made during the
        // read tests this session's job.
        serializer.gate.open(job)
        serializer.busy = true
        input?.read(startTimeMs)
        processor?.process()
        return Unit
    }
}

/**
 * Runs block as the queue's one mutation at the priority (Compose's MutatorMutex.mutate): a
 * running mutation of no higher priority is cancelled, then the block waits for the lock. For a
 * caller that hands its own continuation.
 */
fun MutationQueue.mutate(priority: Priority, block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) {
        coroutineScope {
            // The mutation carries this scope's job, which is the handle a later mutation uses to
            // cancel this one.
            val mutation = Mutation(priority, coroutineContext[Job]!!)
            mutate(mutation)
            mutatorMutex.withLock {
                try {
                    callSuspendFunction(block, null)
                } finally {
                    // compareAndSet clears the slot only while it still holds this mutation, so a
                    // newer mutation that has already replaced it stays current.
                    currentMutation.compareAndSet(mutation, null)
                }
            }
        }
    }

/**
 * A position being chosen by averaging fixes: accepted is the averaged position so far (a
 * Summary), candidate a single position offered in its place until the average is accepted, and
 * current() the position taken, null until one is.
 */
class PositionChoice {
    @JvmField
    val accepted: MutableState<Any?> = SnapshotMutableState.mutableStateOf(null)

    @JvmField
    val candidate: MutableState<Any?> = SnapshotMutableState.mutableStateOf(null)

    private val taken: MutableState<Any?> = SnapshotMutableState.mutableStateOf(null)

    fun current(): Any? = taken.value

    /** Takes the accepted average, or the candidate while there is none, as the chosen position. */
    fun take() {
        // Example: accepted null and candidate P gives P; once accepted holds A, A wins; if both
        // are null, the choice stays null.
        taken.value = accepted.value ?: candidate.value
    }
}
