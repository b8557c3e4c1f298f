package unnamed;

/**
 * Holds a state together with a transform.
 */
public final class ValuePair {
    public final MutableState state;
    public final CanvasTransform second;

    public ValuePair(MutableState state, CanvasTransform second) {
        this.state = state;
        this.second = second;
    }
}
