/*
 * Two suspend lambdas that work together. WithQueueLambda records a mutation in the queue and
 * holds the queue's lock while it runs a SelectionSessionLambda. The session shows the toolbar,
 * waits for cancellation and hides the toolbar in finally, so the hide runs however the wait ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * A text toolbar session (SelectionActionMode.collectSelection): the toolbar shows, stays up until
 * the session's coroutine is cancelled, and then goes. [scope] is the selection the session is for;
 * the frame argument of the compiled form is always null at creation and not kept.
 */
class SelectionSessionLambda(
    @JvmField val owner: SelectionActionMode,
    @JvmField val scope: Scope,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        owner.showAction.invoke()
        try {
            // awaitCancellation never returns normally; it ends only by throwing a cancellation
            // exception, so finally is the only way out.
            awaitCancellation()
        } finally {
            // Runs on cancellation too, so a session that a newer one cancels still hides its
            // toolbar.
            owner.hideAction.invoke()
        }
    }
}

/**
 * Runs [block] as the one mutation of [queue] (MutationQueue): a newer session cancels the one
 * that runs, then waits for the queue's lock, so two toolbars never show at once. [kind] is the
 * compiled form's case (3: a session of the text toolbar); the frame argument is not kept.
 */
class WithQueueLambda(
    @JvmField val queue: MutationQueue,
    @JvmField val block: SelectionSessionLambda,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The mutation records this coroutine's Job, so the queue can cancel it when a newer
        // mutation arrives. The !! requires a Job in the context, as coroutines launched in a
        // scope have.
        val mutation = Mutation(Priority.Default, kotlinx.coroutines.currentCoroutineContext()[kotlinx.coroutines.Job]!!)
        queue.mutate(mutation)
        val lock = queue.mutatorMutex
        // The lock is taken after mutate, so a new session waits until the cancelled session's
        // finally has released it.
        lock.lock(null)
        try {
            block.invoke(coroutineScope)
        } finally {
            // compareAndSet clears the current mutation only while it is still this one, so a
            // newer mutation recorded meanwhile is kept. The lock is released last.
            queue.currentMutation.compareAndSet(mutation, null)
            lock.unlock(null)
        }
    }
}
