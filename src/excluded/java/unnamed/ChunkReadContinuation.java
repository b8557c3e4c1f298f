/*
 * Carries the state of a suspended readPoints call on its reader between resumptions: a label, an
 * int box in holder and the last resumed value in result. Each resumption passes this same object
 * back into readPoints.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ChunkReadContinuation extends ContinuationImpl {
    public Ref.IntRef holder;
    public Object result;
    public int label;
    public final PointChunkReader reader;

    public ChunkReadContinuation(PointChunkReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters read with this continuation; the resumed
        // value is held in result.
        this.label |= Integer.MIN_VALUE;
        return this.reader.readPoints(this);
    }
}
