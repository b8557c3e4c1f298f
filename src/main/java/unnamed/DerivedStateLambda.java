/*
 * Supplies the disk's drawn turn in degrees by reading the state first and, only when it holds
 * null, the float state. Both are read on every get call, so the result always reflects their
 * current values.
 */
package unnamed;

/**
 * A derived value of a state and a float state, by kind. 17 (the sky map card): the turn of the
 * disk as drawn, in degrees: the automatic turn (the state) while there is one, else the turn the
 * fingers gave (the float state).
 */
public final class DerivedStateLambda implements Supplier {
    public final int kind;
    public final ReadableState state;
    public final FloatStateHolder floatState;

    public DerivedStateLambda(int kind, ReadableState state, FloatStateHolder floatState) {
        this.kind = kind;
        this.state = state;
        this.floatState = floatState;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default: {
                // Every kind takes this default branch, so kind never changes the result.
                Number automatic = (Number) this.state.getValue();
                // A non-null state wins: 90 gives 90.0f even when the float state holds 30. Null
                // falls back to the float state's value.
                return automatic != null ? automatic.floatValue() : this.floatState.getFloatValue();
            }
        }
    }
}
