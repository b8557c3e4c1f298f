/*
 * An immutable holder that pairs a scope with the one dispatcher its work goes to.
 */
package unnamed;

/** A scope's state: the dispatcher its work runs on. */
public final class ScopeState {
    public final PausableDispatcher dispatcher;

    public ScopeState(PausableDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
