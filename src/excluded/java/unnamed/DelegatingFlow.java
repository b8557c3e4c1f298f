/*
 * Wraps a buffered flow so it can be collected and fused. collect forwards straight to the
 * upstream flow. fuse passes this wrapper, not the upstream, to FlowFusion along with the given
 * context, int argument and overflow mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingFlow implements ChannelSource, StreamSource, FusibleSource {
    public final ChannelSource upstream;

    public DelegatingFlow(BufferedFlow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override // unnamed.FusibleSource
    public final StreamSource fuse(CoroutineContext clock2, int i, BufferOverflowMode bufferOverflowMode) {
        return FlowFusion.fuse(this, clock2, i, bufferOverflowMode);
    }
}
