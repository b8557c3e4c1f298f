/*
 * Holds the resume state for a suspended call to RecordingSession.process. invokeSuspend stores
 * the incoming result in L$2, sets the top bit of label, and calls process again with this object.
 * The other long, boolean and holder fields give that method room to keep its values across the
 * suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProviderResumeState extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public boolean Z$0;
    public StateHolder L$0;
    public Object L$2;
    public int label;
    public final RecordingSession this$0;

    public ProviderResumeState(RecordingSession recordingSession, Continuation continuation2) {
        super(continuation2);
        this.this$0 = recordingSession;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(0L, false, this);
    }
}
