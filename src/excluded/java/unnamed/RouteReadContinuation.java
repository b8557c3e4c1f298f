/*
 * Keeps the locals of a suspended TrackParser.readRoute call between resumptions, from the offset
 * and depth to the records and builders in use. On resume, invokeSuspend stores the resumed value
 * in input and re-enters readRoute with this same object.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state of TrackParser.readRoute.
 */
public final class RouteReadContinuation extends ContinuationImpl {

    /**
     * The parser whose readRoute this state belongs to.
     */
    public RouteReadContinuation(TrackParser parent,
                        Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    public final /* synthetic */ TrackParser parent;
    public Object input;
    public int stateBits;

    // Local variables
    public long offset;
    public RouteRecord nodeA;
    public TrackRecorder2 owner;
    public TimedValueHolder stateB;
    public RouteRecord nodeB;
    public int depth;
    public ProfileBuilder stateA;

    @Override
    public final Object invokeSuspend(Object result) {
        // input is written before readRoute runs, so the resumed value, or the failure it wraps,
        // is there to read.
        this.input = result;
        // The sign bit tells readRoute to resume from this saved state rather than start anew.
        this.stateBits |= 0x80000000;
        TrackParser parent = this.parent;
        // Placeholder arguments are passed because readRoute restores its locals from the fields
        // here.
        return parent.readRoute(null, 0, 0L, this);
    }
}
