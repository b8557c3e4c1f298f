/*
 * Continuation frame for WeatherRepository.fetchAllSamples, holding the last outcome and label
 * plus fields for a timestamp and a sample list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long timestamp;
    public ArrayList samples;
    public final WeatherRepository repository;

    public SuspendRestartContinuation(WeatherRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering fetchAllSamples with this frame, which
        // marks the call as a resumption rather than a fresh start.
        this.label |= 0x80000000;
        return this.repository.fetchAllSamples(0L, this);
    }
}
