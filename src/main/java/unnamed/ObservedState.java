/*
 * Holds one ReadableState, set once in the constructor and exposed as a final field.
 */
package unnamed;

/**
 * The state that a layout observes while it measures: PositionLookup collapses its lookahead size
 * when its predicate rejects the state's value.
 */
public final class ObservedState {
    public final ReadableState state;

    public ObservedState(ReadableState state) {
        this.state = state;
    }
}
