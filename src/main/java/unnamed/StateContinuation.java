/*
 * Holds the suspended state of holder.emit and calls it again, with itself, when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {

    public CollectorState savedState;

    public TrackConfigHolder savedHolder;

    public EmptyMarker savedMarker;

    public Object result;

    public int label;

    public final TrackConfigHolder holder;

    public StateContinuation(TrackConfigHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the call as a resumption; emit receives null as its
        // value here.
        this.label |= Integer.MIN_VALUE;
        return this.holder.emit(null, this);
    }
}
