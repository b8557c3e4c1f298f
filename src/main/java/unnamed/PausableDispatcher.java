/*
 * Contract with two status queries, running and paused, whose relation is left to implementations.
 */
package unnamed;

/** A dispatcher that can be paused: whether it runs, and whether it is paused. */
public interface PausableDispatcher {
    boolean isRunning();

    boolean isPaused();
}
