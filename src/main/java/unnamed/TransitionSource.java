/*
 * Declares one getter for the state that a screen transition shows now.
 */
package unnamed;

/** The state a screen transition shows now (its current scene), as the transition reads it. */
public interface TransitionSource {
    Object current();
}
