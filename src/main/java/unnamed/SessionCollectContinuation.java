/*
 * Lets collectSessions suspend and come back. It saves the locals state, owner and timestamp
 * across a suspension, and keeps the resume value in result along with bits. Each resume calls
 * collectSessions again with a null first argument and this object, and collectSessions picks up
 * from the saved fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume state for collectSessions; fields carry locals across suspension.
 */
public final class SessionCollectContinuation extends ContinuationImpl {
    public SessionSnapshot state;
    public SummaryCache owner;
    public long timestamp;
    public Object result;
    public int bits;
    public final FlowEmitter emitter;

    public SessionCollectContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so collectSessions continues from
        // saved state rather than starting again.
        this.bits |= Integer.MIN_VALUE;
        return this.emitter.collectSessions(null, this);
    }
}
