/*
 * An immutable pair of a state and its intended value; applying the value is left to whoever
 * receives the pair.
 */
package unnamed;

/**
 * A state and the value it is to take (ResultAction hands both to its callback).
 */
public final class ValueChange {
    public final MutableState state;
    public final Object value;

    public ValueChange(MutableState state, Object value) {
        this.state = state;
        this.value = value;
    }
}
