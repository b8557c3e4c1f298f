/*
 * Starts the coroutine active, because the third superclass argument is true. Each failure the job
 * cannot pass to a parent goes to the subclass's handleThrowable, whose answer says whether it was
 * handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine with a job of its own (kotlinx's AbstractCoroutine, as launch makes it): a failure
 * that the job cannot hand on to a parent goes to handleThrowable, which tells whether it was dealt
 * with.
 */
public abstract class JobBase extends AbstractCoroutine {
    public final CoroutineContext context;

    public JobBase(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob, true);
        // getContext is the parent context with this job added, so context names this coroutine's
        // own job.
        this.context = getContext();
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleThrowable(exception);
    }

    public abstract boolean handleThrowable(Throwable throwable);
}
