/*
 * Ties a MutableState to its producer. invoke ignores the coroutine scope it is called with and
 * runs the producer with a new StateBoundBlock wrapping the state as its receiver. The
 * continuation is passed straight through, so the producer's result, or COROUTINE_SUSPENDED, is
 * returned unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The effect of a produceState (ResultKt.produceState): runs the producer (a suspend lambda of
 * its ValueProducerScope) with a scope whose values become the state's.
 */
public final class ProduceStateLambda implements Function2 {
    public final MutableState state;
    public final Function2 producer;

    public ProduceStateLambda(MutableState state, Function2 producer) {
        this.state = state;
        this.producer = producer;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return this.producer.invoke(new StateBoundBlock(this.state, null), (Continuation) continuation);
    }
}
