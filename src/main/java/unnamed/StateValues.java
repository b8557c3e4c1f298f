/*
 * Unboxes values that a state keeps wrapped. getLong expects the state to hold a Dimensions and
 * returns its packed long.
 */
package unnamed;

/**
 * Values a state holds boxed, under the name their readers reach them by.
 */
public final class StateValues {
    private StateValues() {
    }

    /** The packed size (Dimensions) the state holds. */
    public static long getLong(MutableState state) {
        return ((Dimensions) state.getValue()).value;
    }
}
