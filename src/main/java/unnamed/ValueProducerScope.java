package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * What a produceState producer runs on: writing its value sets the produced state, and its scope is
 * the coroutine of the effect that runs the producer, so work it launches ends with that effect.
 */
public final class ValueProducerScope implements MutableState<Object>, CoroutineScope {
    public final MutableState<Object> state;
    public final CoroutineContext coroutineContext;

    public ValueProducerScope(MutableState<Object> state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
