package unnamed;

public final class StateHolder {
    public final Defaults defaults;
    public MutableState state;

    public StateHolder(MutableState state) {
        // Captures the provider's defaults once at construction; later changes to the provider do
        // not reach this holder.
        Defaults initialDefaults = DefaultsProvider.defaults;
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
