/*
 * Wraps a transition state and reads its current state on demand; nothing is cached, so each call
 * reflects the state at that moment.
 */
package unnamed;

/**
 * Runs the animations of one state change: from the state its transition state is in now towards
 * the target it was given.
 */
public final class Transition {
    public final TreeBuilder transitionState;

    public Transition(TreeBuilder transitionState) {
        this.transitionState = transitionState;
    }

    /** The state the transition is in now; the target once every animation has ended. */
    public final Object currentState() {
        return this.transitionState.current();
    }
}
