/*
 * Marks a file as busy while its work runs and clears the mark afterwards. runWithProgress writes
 * a TaskProgress into the file's state and launches the block, and ProgressCount updates that
 * TaskProgress's count as the work reports it. Both read and write the same
 * MutableState<FileInfo?>, and both replace the FileInfo with a copy instead of changing it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A task running on a file's card: what it does, what its count counts, and the count so far. */
data class TaskProgress(@JvmField val title: String, @JvmField val message: String, @JvmField val done: Any?)

/** The work of a file's card (UriLoadingTask's import) run behind the card's progress. */
object ProgressRunner {
    /**
     * Starts block in scope with the file's state showing it running, counted from done; the
     * progress goes when the block ends (done, failed or cancelled), so the card offers its
     * actions again.
     */
    @JvmStatic
    fun runWithProgress(scope: CoroutineScope, state: MutableState<FileInfo?>, message: String, done: Long, title: String,
        block: suspend CoroutineScope.() -> Unit): Job {
        // Set before launch, so the progress shows even before the block starts. When the state
        // holds null it stays null, and no progress appears.
        state.value = state.value?.copy(progress = TaskProgress(title, message, done))
        return scope.launch {
            try {
                block()
            } finally {
                // Placed in finally so that a failure or cancellation still clears progress. It
                // copies the current value, keeping any changes made while the block ran.
                state.value = state.value?.copy(progress = null)
            }
        }
    }
}

/** The count a running task reports (ImportTask's progress: the points read so far), shown in its file's progress. */
class ProgressCount(@JvmField val state: MutableState<FileInfo?>) : Function2<Any?, Any?, Any?> {
    /**
     * Changes only done. If the file is null, null is written back; if the file has no progress,
     * the copy keeps progress null.
     */
    override fun invoke(done: Any?, continuation: Any?): Any? {
        val info = state.value
        state.value = info?.copy(progress = info.progress?.copy(done = done))
        // Returns Unit without using the continuation, so this step never suspends.
        return Unit
    }
}
