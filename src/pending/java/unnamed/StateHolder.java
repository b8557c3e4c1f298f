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
}
