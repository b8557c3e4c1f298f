/*
 * Holds the resume state for a suspended call to WeatherRepository2.touch. invokeSuspend stores
 * the incoming result in L$0, sets the top bit of label, and re-enters touch with this object so
 * the call can pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HandlerResumeState extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final WeatherRepository2 this$0;

    public HandlerResumeState(WeatherRepository2 weatherRepository2, Continuation continuation2) {
        super(continuation2);
        this.this$0 = weatherRepository2;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.touch(0L, this);
    }
}
