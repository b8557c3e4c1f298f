/*
 * Adds nothing to StateToggle; its constructor hands state and kind straight to it.
 */
package unnamed;

/**
 * StateToggle under the name one screen gives it (its info button and dialog: kinds 28 and 29).
 */
public final class StateToggleLambda extends StateToggle {
    public StateToggleLambda(MutableValue state, int kind) {
        super(state, kind);
    }
}
