/*
 * Holds the resume state for WeatherRepository.fetchFirstValid. invokeSuspend stores the incoming
 * result and marks label, then re-enters fetchFirstValid for the kept receiver with 0 and this
 * continuation, so the callee carries on from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public long savedOffset;
    public int label;
    public Object result;
    public WeatherRepository savedFlow;
    public final WeatherRepository receiver;

    public SuspendContinuation(WeatherRepository receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return WeatherRepository.fetchFirstValid(receiver, 0L, this);
    }
}
