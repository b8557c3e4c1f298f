package unnamed;

/**
 * Holds a state together with a transform.
 */
public final class ValuePair {
    public final MutableState2 state;
    public final CanvasTransform second;

    public ValuePair(MutableState2 state, CanvasTransform second) {
        this.state = state;
        this.second = second;
    }
}
