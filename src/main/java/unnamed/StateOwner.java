/*
 * Holds only the flow and no copy of its value, so whoever reads valueFlow gets the resource that
 * is open at that moment.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Owns a resource through a state flow: the flow's value is the resource open now (or null), which
 * CleanupRunnable kind 4 closes when the owner is disposed.
 */
public final class StateOwner {
    public final StateFlow valueFlow;

    public StateOwner(StateFlow valueFlow) {
        this.valueFlow = valueFlow;
    }
}
