/*
 * Keeps at most one current Mutation in an atomic reference. A new mutation takes over unless the
 * current one has higher priority, and the one it replaces is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutationQueue {
    public final AtomicReference currentMutation = new AtomicReference<>(null);
    public final Mutex mutatorMutex = MutexKt.Mutex(false);

    public final void mutate(Mutation mutation) {
        while (true) {
            AtomicReference currentMutation = this.currentMutation;
            Mutation existing = (Mutation) currentMutation.get();
            // A compareTo result below zero means the new mutation ranks lower, so it is refused
            // with CancellationException and the current one keeps running.
            if (existing != null && mutation.priority.compareTo(existing.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // Retry the swap until the current mutation is replaced by another one.
            do {
                // If the swap fails but the reference still holds existing, the inner loop
                // retries. If another thread changed it, the outer loop reads again and rechecks
                // priority against the new holder.
                if (currentMutation.compareAndSet(existing, mutation)) {
                    if (existing != null) {
                        // Cancellation happens only after a successful swap, so the replaced
                        // mutation is no longer current when it is cancelled.
                        existing.cancellation.cancel(new CodedMessageException(0, "Mutation interrupted"));
                    }
                    return;
                }
            } while (currentMutation.get() == existing);
        }
    }
}
