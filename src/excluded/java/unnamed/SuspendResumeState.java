/*
 * Holds the paused state of a call to fetchUpdatedAt on its WeatherRepository2. On resume it
 * stores the incoming result, marks the label, and calls fetchUpdatedAt again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final WeatherRepository2 owner;

    public SuspendResumeState(WeatherRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchUpdatedAt that this continuation is being resumed rather
        // than freshly created.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.fetchUpdatedAt(0L, this);
    }
}
