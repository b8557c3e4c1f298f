/*
 * Typed wrapper over a MutableState: get casts the stored value back to a chain, and set writes
 * it.
 */
package unnamed;

/** The session map's measurement (an OutlineChain, null while none is drawn), kept in a state. */
public final class OutlineStore {
    public final MutableState state;

    public OutlineStore(MutableState state) {
        this.state = state;
    }

    public OutlineChain get() {
        // A null value passes the cast, so get returns null while no measurement is drawn.
        return (OutlineChain) this.state.getValue();
    }

    public void set(OutlineChain chain) {
        this.state.setValue(chain);
    }
}
