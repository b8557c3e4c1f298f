/*
 * Job whose handleThrowable hands each throwable, with the job's context, to Objects2.report and
 * then returns true to mark it handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionHandler extends JobBase {
    public ExceptionHandler(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }

    @Override // unnamed.JobBase
    public final boolean handleThrowable(Throwable throwable) {
        Objects2.report(context, throwable);
        return true;
    }
}
