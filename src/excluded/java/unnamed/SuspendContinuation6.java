/*
 * Holds the state of a suspended WeatherRepository2.fetchSummary call. Its fields keep the saved
 * locals between suspensions, and invokeSuspend stores the resumed result, sets the sign bit of
 * labelBits, and calls fetchSummary again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * @see WeatherRepository2#fetchSummary
 */
public final class SuspendContinuation6 extends ContinuationImpl {
    public final WeatherRepository2 owner;
    public Object result;
    public int labelBits;
    public SessionEntity savedState;
    public long savedLong0;
    public long savedLong1;

    public SuspendContinuation6(WeatherRepository2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.fetchSummary(0L, this);
    }
}
