/*
 * Orders a lifecycle's states so that one comparison answers whether a state has been reached.
 */
package unnamed;

/**
 * States of a lifecycle. Declaration order is the order of the states, so compareTo tells whether a
 * lifecycle is at least in a state (for example STARTED covers RESUMED too).
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState state) {
        // Compares ordinals. RESUMED (4) against STARTED (3) gives true, and CREATED (2) against
        // STARTED gives false. DESTROYED passes only against itself.
        return compareTo(state) >= 0;
    }
}
