package unnamed;

public final class StateHolder {
    public final Defaults defaults;
    public StateValue state;

    public StateHolder(StateValue state) {
        // Captures the provider's defaults once at construction; later changes to the provider do
        // not reach this holder.
        Defaults initialDefaults = DefaultsProvider.defaults;
        this.state = state;
        this.defaults = initialDefaults;
    }
}
