/*
 * When the flag state is true, runs a LoadTask with the predicate, the background dispatcher,
 * source and threshold through runScoped, and stores the result in the repository state; when the
 * flag is false, nothing changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateUpdater2(
    private val source: Any?,
    private val threshold: Double,
    private val predicate: (Any?) -> Any?,
    private val scope: MutableState<Any?>,
    private val repository: MutableState<Any?>
) {
    suspend fun invoke(outerScope: CoroutineScope): Unit {
        // The cast throws if the state holds anything other than a Boolean, including null.
        val shouldLoad = scope.value as Boolean
        if (!shouldLoad) return

        val result = runScoped(LoadTask(predicate, WorkDispatchers.background, source, threshold, null))

        // This assignment happens only after runScoped returns, so a failing load leaves the
        // previous value in place.
        repository.value = result
    }
}
