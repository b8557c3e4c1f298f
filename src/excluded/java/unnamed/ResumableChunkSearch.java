/*
 * Suspension state for WeatherRepository.checkThresholds. Each time the suspended call resumes,
 * invokeSuspend stores the delivered value in result, marks label and calls checkThresholds again
 * with this object. Between suspensions, the remaining public fields carry that function's working
 * values.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableChunkSearch extends ContinuationImpl {
    public final WeatherRepository owner;
    /**
     * Value delivered by the most recent resumption, which checkThresholds reads back from this
     * object.
     */
    public Object result;
    public int label;
    public WeatherRepository chunkSource;
    public double spillDouble1;
    public double spillDouble2;
    public Object spillRef1;
    public List items;
    public TrackEncoder sample;
    public Chain track;
    public TrackExporter location;
    public long spillLong1;
    public long spillLong2;
    public SessionEntity chunkState;

    public ResumableChunkSearch(WeatherRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        // The zero time and value arguments are passed only to fill the signature; the flagged
        // label sends checkThresholds to the state kept in this object.
        return WeatherRepository.checkThresholds(this.owner, 0L, 0.0d, this);
    }
}
