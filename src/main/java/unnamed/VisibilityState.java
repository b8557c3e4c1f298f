/*
 * Holds the transition and two states in final fields; only these references are fixed, not what
 * the states contain.
 */
package unnamed;

/**
 * What AnimationDefaults2.trackVisibilityChange watches: a transition, the state it is asked to
 * reach, and a target that waits to be applied (null when none waits).
 */
public final class VisibilityState {
    public final Transition transition;
    public final MutableState targetState;
    public final MutableState pendingState;

    public VisibilityState(Transition transition, MutableState targetState, MutableState pendingState) {
        this.transition = transition;
        this.targetState = targetState;
        this.pendingState = pendingState;
    }
}
