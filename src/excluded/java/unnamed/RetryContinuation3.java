/*
 * Resumption object for WeatherRepository2.tryUpdate: it records the value it is resumed with and
 * calls tryUpdate again, passing itself as the last argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation3
extends ContinuationImpl {
    public int label;
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public GeoPoint point;
    public PointKind pointKind;
    public Long firstBoxedLong;
    public Long secondBoxedLong;
    public Float firstFloat;
    public Float secondFloat;
    public Float thirdFloat;
    public Float fourthFloat;
    public Long thirdBoxedLong;
    public SessionTrackPoint firstTrackPoint;
    public SessionTrackPoint secondTrackPoint;
    public Double houseNumber;
    public Double specialAddress;
    public double doubleValue;
    public Object result;
    /**
     * The repository whose tryUpdate is re-entered on every resume.
     */
    public final WeatherRepository2 repository;

    public RetryContinuation3(WeatherRepository2 weatherRepository2, Continuation continuation) {
        super(continuation);
        this.repository = weatherRepository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit makes label negative, which lets tryUpdate tell a resumption apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        // Whatever tryUpdate returns, including a suspension marker, goes straight back to the
        // caller of invokeSuspend.
        return this.repository.tryUpdate(0L, null, 0L, 0.0, null, null, null, null, null, null, null, null, this);
    }
}
