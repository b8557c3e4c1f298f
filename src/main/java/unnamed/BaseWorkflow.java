/*
 * Cancels a workflow's job with the given cause; a null job is left alone.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** Ends a workflow's job: it is cancelled (plainly when no cause is given). */
public final class BaseWorkflow {
    private BaseWorkflow() {
    }

    /**
     * A null cause cancels the job with no specific cause.
     */
    public static void dispatch(Job job, CancellationException cause) {
        if (job != null) {
            job.cancel(cause);
        }
    }
}
