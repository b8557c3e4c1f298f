/*
 * Holds the saved state of one suspended call into WeatherRepository.compareSlots so that the call
 * can continue where it stopped after resuming. The spilled fields keep local values between
 * suspension points, label records which point was reached, and result carries the value the call
 * is resumed with. Each resume runs invokeSuspend, which stores the result, marks label and
 * re-enters compareSlots with this object as its continuation.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public double spilledDouble0;
    public int spilledInt0;
    public int spilledInt1;
    public int spilledInt2;
    public int spilledInt3;
    public Object result;
    public int label;
    public WeatherRepository spilledRepository;
    public String spilledString;
    public SessionEntity spilledSession0;
    public SessionEntity spilledSession1;
    public List spilledList0;
    public List spilledList1;
    public Object spilledObject;
    public TrackEncoder spilledEncoder;
    public List spilledList2;
    public PointChunkReader[] spilledReaders;
    public Serializable spilledSerializable;
    public TrackExporter spilledExporter;
    public Iterator spilledIterator;
    public PointChunkReader spilledReader;
    public long spilledLong0;
    public long spilledLong1;
    public long spilledLong2;
    public long spilledLong3;
    public double spilledDouble1;
    /**
     * The repository the resumed call runs against, fixed when the continuation is built.
     */
    public final WeatherRepository repository;

    public SuspendContinuation2(WeatherRepository weatherRepository, Continuation continuation) {
        super(continuation);
        this.repository = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return WeatherRepository.compareSlots(this.repository, 0L, 0L, null, 0.0d, this);
    }
}
