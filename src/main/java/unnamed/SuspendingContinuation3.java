/*
 * Continuation for RequestProcessor.process that carries its pending request, session and step
 * label across suspension. On resume it stores the result, flags the label and calls process again
 * with itself, so process can continue from its saved fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public PendingRequest pending;
    public RequestSession session;
    public Object result;
    public int label;
    public final RequestProcessor owner;

    public SuspendingContinuation3(final RequestProcessor owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells process that this continuation is resuming, not arriving as a new
        // call.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because the state is read back from this continuation's
        // fields.
        return this.owner.process(null, this);
    }
}
