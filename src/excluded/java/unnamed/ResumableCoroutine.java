/*
 * Wraps an upstream flow as a channel flow. Collecting it directly just forwards to the upstream
 * flow. create builds a copy with a new context, capacity and overflow mode, and dropOperators
 * hands back the bare upstream flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class ResumableCoroutine extends FlowOperatorBase {
    @Override
    public final BaseChannelFlow create(CoroutineContext context, int capacity, BufferOverflowMode bufferOverflowMode) {
        return new ResumableCoroutine(this.flow, context, capacity, bufferOverflowMode);
    }

    @Override
    public final Flow dropOperators() {
        return this.flow;
    }

    @Override
    public final Object collectFlow(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.flow.collect(flowCollector, continuation);
        // The suspension marker must be returned unchanged so the caller suspends; any other
        // result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ResumableCoroutine(Flow flow, CoroutineContext context, int capacity, BufferOverflowMode bufferOverflowMode) {
        super(flow, context, capacity, bufferOverflowMode);
    }
}
