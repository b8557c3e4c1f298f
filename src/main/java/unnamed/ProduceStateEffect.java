package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launched effect of produceState: it starts the producer with the produced state and the
 * effect's own scope, so a key change cancels the running producer and starts it again.
 */
public final class ProduceStateEffect implements Function2 {
    public final MutableState<Object> state;
    /** suspend ValueProducerScope.() -> Unit, as Function2 (scope, continuation). */
    public final Function2 producer;

    public ProduceStateEffect(MutableState<Object> state, Function2 producer) {
        this.state = state;
        this.producer = producer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ValueProducerScope producerScope = new ValueProducerScope(state, ((CoroutineScope) scope).getCoroutineContext());
        return producer.invoke(producerScope, (Continuation) continuation);
    }
}
