/*
 * Adds nothing to StateToggle; the state and kind go through to it unchanged.
 */
package unnamed;

/**
 * StateToggle under the name the position card gives it (its info button and dialog: kinds 2 and 3).
 */
public final class StateFlagLambda extends StateToggle {
    public StateFlagLambda(MutableValue state, int kind) {
        super(state, kind);
    }
}
