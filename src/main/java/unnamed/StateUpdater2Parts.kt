/*
 * Moves the updater's load off the caller's thread. LoadTask switches to its dispatcher, applies
 * the predicate to the source there and hands the result back to the suspended caller. runScoped
 * lets a block wait for every child it starts.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** The app's dispatchers under the name StateUpdater2 reaches them by. */
typealias WorkDispatchers = AppDispatchers

/** Runs the block in a scope of its own, returning when it and all it started are done (coroutineScope). */
suspend fun runScoped(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

/**
 * StateUpdater2's load: the predicate applied to the source, worked out on the dispatcher (the
 * background one) so that the composition's thread does not wait for it. The threshold comes with
 * the request as the updater holds it.
 */
class LoadTask(
    private val predicate: (Any?) -> Any?,
    private val dispatcher: CoroutineDispatcher,
    private val source: Any?,
    @JvmField val threshold: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    // withContext suspends the caller until predicate returns, and its result, null included,
    // becomes the task's result.
    override suspend fun invoke(scope: CoroutineScope): Any? = withContext(dispatcher) { predicate(source) }
}
