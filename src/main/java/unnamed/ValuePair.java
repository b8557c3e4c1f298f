package unnamed;

/**
 * Holds a state together with a transform.
 * Or, made of two values (first and second), a pair, as the geometry import keys its grid cells by
 * one (CoroutineTask2 3); the state is the first value.
 */
public final class ValuePair {
    public final MutableState state;
    public final Object second;
    public final Object first;

    public ValuePair(MutableState state, CanvasTransform second) {
        this.state = state;
        this.second = second;
        this.first = state;
    }

    public ValuePair(Object first, Object second) {
        this.state = null;
        this.first = first;
        this.second = second;
    }
}
