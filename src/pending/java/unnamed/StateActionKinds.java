package unnamed;

/** Makes the state actions (StateActions) for the Kotlin code that names them with named arguments. */
public final class StateActionKinds {
    private StateActionKinds() {
    }

    public static StateActions of(MutableState state, int kind) {
        return new StateActions(state, kind);
    }
}
