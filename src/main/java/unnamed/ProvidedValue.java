/*
 * Every field is final except canOverride, which starts true and can be switched off after
 * construction. The value a local reads comes from getEffectiveValue: a given state takes
 * precedence over value, so a provider can pass a state and its readers will see that state's
 * current value.
 */
package unnamed;

/**
 * A composition local paired with the value a provider gives it. isDynamic marks a local whose
 * readers are expected to change with the value; canOverride false (providesDefault) keeps a value
 * that is provided further up.
 */
public final class ProvidedValue implements ProvidedEntry {
    public final CompositionKey local;
    public final Object value;
    public final boolean explicitNull;
    public final MutationPolicy policy;
    public final MutableState state;
    public final boolean isDynamic;
    public boolean canOverride = true;

    public ProvidedValue(CompositionKey local, Object value, boolean explicitNull, MutationPolicy policy, MutableState state, boolean isDynamic) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.isDynamic = isDynamic;
    }

    /** The value the local reads: the given state's value when one was provided. */
    public Object getEffectiveValue() {
        // Reads the state on each call, so the result follows the state's latest value. With no
        // state it is the fixed value, which may be null.
        return state != null ? state.getValue() : value;
    }
}
