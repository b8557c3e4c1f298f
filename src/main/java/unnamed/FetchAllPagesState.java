/*
 * Continuation object for WeatherRepository.fetchAllPages. It keeps the suspension label, the last
 * resumed result, and the sequence and buffer values that must survive a suspension.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchAllPagesState extends ContinuationImpl {
    public int label;
    public Object result;
    public long sequence;
    public ArrayList buffer;
    public final WeatherRepository flow;

    public FetchAllPagesState(WeatherRepository weatherRepository, Continuation continuation) {
        super(continuation);
        this.flow = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this as a resume, so fetchAllPages can tell it apart
        // from a fresh call and continue with this object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.fetchAllPages(0L, this);
    }
}
