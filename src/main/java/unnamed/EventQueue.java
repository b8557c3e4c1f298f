/*
 * A single-method sink; what enqueue does with each item depends on the implementation.
 */
package unnamed;

/**
 * A queue work is handed to (DispatchLambda 5 enqueues its dispatch; a null enqueued, as
 * CleanupRunnable's default does on dispose, clears what is queued).
 */
public interface EventQueue {
    void enqueue(Object item);
}
