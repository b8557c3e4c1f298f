/*
 * Continuation for FlowFactory.runSuspended. Its fields carry the resume result, the label and
 * saved scope, source and state between suspensions, and invokeSuspend re-enters runSuspended with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    /**
     * Holds the resume point. Its sign bit is set on each resume, as invokeSuspend shows.
     */
    public int label;
    public SuspendScope scope;
    public SuspendSource source;
    public SuspendState state;

    public SuspendContinuation7(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return FlowFactory.runSuspended(null, null, null, null, this);
    }
}
