/*
 * A Kotlin coroutine continuation that resumes SampleSync.processSample after a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessSampleContinuation extends ContinuationImpl {
    public MapPoint point;
    public SampleRecord sample;
    public SampleSync sampleSync;
    public Object result;
    public int label;
    public final SampleSync sync;

    public ProcessSampleContinuation(SampleSync sync, Continuation completion) {
        super(completion);
        this.sync = sync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the sign bit of label, then re-enters processSample
        // with this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.sync.processSample(null, this);
    }
}
