/*
 * Keeps the state of a suspended addPoints call between suspensions: its counters, last result,
 * owning recorder and the arrays it works on. invokeSuspend stores the resumed value, marks
 * resumeFlags, and calls the owner's addPoints again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspended state of TrackRecorder2.addPoints.
public final class ResumableContinuation2 extends ContinuationImpl {
    public int arity;
    public int index;
    public int resumeFlags;
    public Object resultValue;
    public final TrackRecorder2 owner;
    public PreviewRecorder tracker;
    public int[] offsets;
    public int[] lengths;
    public int[] starts;
    public int[] ends;
    public long[] hashes;
    public int[] levels;
    public int[] parents;
    public int[] depths;

    public ResumableContinuation2(TrackRecorder2 recorder, Continuation continuation) {
        super(continuation);
        this.owner = recorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets only the sign bit of resumeFlags and leaves its lower bits as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.addPoints(0, null, null, null, null, null, null, null, null, this);
    }
}
