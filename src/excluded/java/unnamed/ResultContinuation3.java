/*
 * Holds the suspended state of PointChunkReader.nextEntry between resumptions: invokeSuspend
 * stores the resumed value in result, sets the sign bit of label and calls nextEntry again with
 * this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends ContinuationImpl {
    public final PointChunkReader coroutine;
    public PointChunkReader delegate;
    public int label;
    public Object result;

    public ResultContinuation3(PointChunkReader pointChunkReader, Continuation continuation) {
        super(continuation);
        this.coroutine = pointChunkReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.nextEntry(this);
    }
}
