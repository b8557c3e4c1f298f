/*
 * Reacts to lifecycle events while keeping the current run's job in jobRef. The start event
 * launches a coroutine that takes the mutex and runs the block inside a child coroutineScope. The
 * stop event cancels that job and clears it, and destroy resumes the waiting task with Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The lifecycle observer of SuspendTask 13 (repeatOnLifecycle): at the start event it launches
 * the block in the scope (one run at a time, under the lock), at the stop event it cancels that
 * run, and when the lifecycle is destroyed it ends the wait of the task.
 */
class RepeatObserver(
    private val startEvent: LifecycleEvent,
    private val jobRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val stopEvent: LifecycleEvent,
    private val task: CancellableTask,
    private val lock: Mutex,
    private val block: (Any?, Any?) -> Any?,
) : ResultCallback, ObserverHandle {
    override fun onResult(owner: LifecycleOwner, event: LifecycleEvent) {
        if (event == startEvent) {
            // A new start overwrites jobRef without cancelling the earlier job, and the mutex
            // makes the new run wait until the earlier one releases the lock.
            jobRef.element = scope.launch {
                lock.withLock {
                    // coroutineScope keeps the lock held until every child coroutine started by
                    // the block has finished.
                    coroutineScope { callSuspendFunction(block, this) }
                }
            }
            return
        }
        if (event == stopEvent) {
            (jobRef.element as Job?)?.cancel()
            jobRef.element = null
        }
        // Destroy is checked after stop, so when stopEvent is ON_DESTROY, the job is cancelled
        // first and then the task is resumed.
        if (event == LifecycleEvent.ON_DESTROY) {
            task.resumeWith(Result.success(Unit))
        }
    }
}
