/*
 * Declares the two state getters that an animated visibility reads from a transition.
 */
package unnamed;

/**
 * A transition as an animated visibility reads it (Compose's Transition): the state it stands in
 * now and the state it runs towards.
 */
public interface TransitionModel {
    Object getCurrentState();

    Object getTargetState();
}
