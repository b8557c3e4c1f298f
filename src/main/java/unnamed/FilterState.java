/*
 * Holds a filter's enabled state, fixed at construction, and a session that callers assign later.
 */
package unnamed;

/** A filter that runs a session while it is enabled. */
public final class FilterState {
    public final MutableState enabledState;
    public Session session;

    public FilterState(MutableState enabledState) {
        this.enabledState = enabledState;
    }
}
