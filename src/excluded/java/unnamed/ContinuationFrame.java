/*
 * Coroutine continuation frame for TrackExporter.writeTo. Its fields hold the locals that writeTo
 * keeps across suspension points, and label records where it stopped.
 */
package unnamed;

import java.io.Closeable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ContinuationFrame extends ContinuationImpl {
    public Function2 block;
    public ChunkSource source;
    public ValueHolder holder;
    public Closeable closeable;
    public TrackProcessors processor;
    public TrackExporter exporter;
    public ContinuationFrame frame;
    public Object savedKey;
    public Object savedValue;
    public TrackProcessors nextProcessor;
    public MonitoredEvent event;
    public Object step;
    public TrackProcessors lastProcessor;
    public Object result;
    public int label;
    public final TrackExporter owner;

    public ContinuationFrame(TrackExporter trackExporter, Continuation continuation) {
        super(continuation);
        this.owner = trackExporter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // High bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders. writeTo resumes from the state saved in this frame
        // rather than from its parameters.
        return this.owner.writeTo(null, null, null, this);
    }
}
