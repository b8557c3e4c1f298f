/*
 * Declares the small types that LoadContinuation's runs work with: a settling scope and callback
 * that pass a transition's value on, an outline measure run on the background dispatcher, and the
 * import and batch interfaces those runs call. ComputeTask is the one with real work; the other
 * classes mostly pass calls through to a lambda, a Job or a Consumer.
 */
package unnamed

import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/*
 * The parts LoadContinuation's kinds 0, 2, 3 and its default name, with only the members those
 * bodies use; the blocks they build (whose own bodies are lost) are written from what the bodies
 * hand them and take back.
 */

// ---- kind 0: a run that settles a transition ----

/** A consumer of any value (the callback a settled value goes to). */
typealias AnyConsumer = Consumer<Any?>

/** How a settling run starts: at once. */
enum class SettleStart { IMMEDIATE }

/**
 * A transition's run between two values: await waits until it is over, and its owner can set it
 * up again from and to the same values.
 */
class TransitionRun(@JvmField val owner: TransitionOwner, @JvmField val from: Any?, @JvmField val to: Any?, private val running: Job) {
    /**
     * Suspends until the run's Job completes, whether it finishes or is cancelled, and does not
     * cancel it.
     */
    suspend fun await() = running.join()
}

fun interface TransitionOwner {
    fun reset(from: Any?, to: Any?)
}

/** What holds the transition a settling run follows. */
fun interface TransitionHost {
    fun transition(): TransitionRun
}

/**
 * The scope of a settling run: whether the value has settled, the value now, and run, which runs a
 * block with the value (at once for IMMEDIATE).
 */
class SettleScope(private val value: () -> Any?, private val settled: () -> Boolean) {
    fun isSettled(): Boolean = settled()

    fun currentValue(): Any? = value()

    @Suppress("UNUSED_PARAMETER")
    suspend fun run(mode: SettleStart, block: suspend (Any?) -> Any?): Any? = block(currentValue())
}

/** Hands the settled value to the callback. */
class SettleCallback(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val callback: AnyConsumer) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        // The value goes to the consumer on the calling coroutine's thread, and the completion
        // argument is never kept.
        callback.accept(value)
        return Unit
    }
}

// ---- kind 2: an outline's measures ----

/** The dispatchers of the app's own work. */
object AppDispatchers {
    /** Where computations run, off the main thread. */
    @JvmField
    val background = Dispatchers.Default
}

/** The suspend calls LoadContinuation makes under CoroutineUtils' name. */
object SuspendCalls {
    /**
     * Runs block on the given context and suspends the caller until it returns, handing back its
     * result.
     */
    suspend fun <T> switchContext(context: kotlin.coroutines.CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}

/** An outline's length in meters, and the area it closes (square meters; 0 when it is open). */
class ComputeResult(@JvmField val lengthMeters: Double, @JvmField val areaSquareMeters: Double)

/**
 * Measures the outline through the points (kind 0), in meters east and north of the origin: its
 * length and, when closed, the area inside it.
 */
class ComputeTask(
    private val closed: Boolean,
    private val origin: GeoPoint,
    private val points: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> ComputeResult {
    override suspend fun invoke(scope: CoroutineScope): ComputeResult {
        // Each point is projected to meters east and north of origin, so lengths and areas are
        // planar, and every element must be a GeoPoint.
        val local = points.map { GeoMath.eastNorth(origin, it as GeoPoint) }
        var length = 0.0
        var twiceArea = 0.0
        // An open outline has one edge fewer than its points. An empty open list gives -1, which
        // makes the loop run zero times.
        val edges = if (closed) local.size else local.size - 1
        for (i in 0 until edges) {
            val a = local[i]
            // The modulo only wraps on a closed outline's last edge, joining it back to the first
            // point.
            val b = local[(i + 1) % local.size]
            length += Math.hypot(b.eastMeters - a.eastMeters, b.northMeters - a.northMeters)
            // The cross products sum to twice the signed area (the shoelace formula). For example,
            // the 10 m square (0,0), (10,0), (10,10), (0,10) gives 0 + 100 + 100 + 0 = 200, so the
            // area is 100 m² and the length 40 m.
            twiceArea += a.eastMeters * b.northMeters - b.eastMeters * a.northMeters
        }
        // The absolute value makes the area the same whether the points run clockwise or
        // counter-clockwise.
        return ComputeResult(length, if (closed) Math.abs(twiceArea) / 2.0 else 0.0)
    }
}

// ---- kind 3: an import that is logged ----

/** How an import takes what it reads (ImportSource is where it reads from). */
interface ImportOptions

/** What an import came to: how many it read in all, and of them added, updated, skipped and failed. */
class ImportCountsResult(
    @JvmField val total: Int,
    @JvmField val added: Int,
    @JvmField val updated: Int,
    @JvmField val skipped: Int,
    @JvmField val failed: Int,
)

interface ImportManager {
    suspend fun importData(source: ImportSource, options: ImportOptions, replace: Boolean): ImportCountsResult
}

// ---- the default kind: a batch applied ----

interface BatchTarget

interface BatchManager {
    suspend fun applyBatch(target: BatchTarget, items: List<*>, flag: Boolean, extra: Any?, reporter: Any?)
}
