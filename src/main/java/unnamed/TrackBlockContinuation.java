/*
 * Carries the suspended state of TrackPointBuffer.buildTrackBlock: invokeSuspend stores the
 * resumed result, sets the sign bit of label to mark a resumption, and re-enters buildTrackBlock
 * with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TrackBlockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrackPointBuffer owner;

    public TrackBlockContinuation(TrackPointBuffer trackPointBuffer, Continuation continuation) {
        super(continuation);
        this.owner = trackPointBuffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildTrackBlock(null, null, this);
    }
}
