package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class StateHolder {
    public final MainCoroutineDispatcher defaults;
    public MutableState state;

    public StateHolder(MutableState state) {
        // Captures the provider's defaults once at construction; later changes to the provider do
        // not reach this holder.
        MainCoroutineDispatcher initialDefaults = DefaultsProvider.defaults;
        this.state = state;
        this.defaults = initialDefaults;
    }

    /** The state's value: a holder is read and written as the state it holds. */
    public final Object getValue() {
        return this.state.getValue();
    }

    public final void setValue(Object value) {
        this.state.setValue(value);
    }
}
