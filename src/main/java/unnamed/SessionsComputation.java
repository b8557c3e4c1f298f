/*
 * Wraps a row source so that reading it goes through a HeldSource guarded by the list's drag
 * state; get simply returns whatever the held source gives.
 */
package unnamed;

/**
 * A source of a card's rows that keeps its last rows while the card's own list is dragged, so the
 * rows do not change under the finger (kind 20: the satellite card's list): the guarded source of
 * StateHelpers, the list's drag (ScrollStateLambda 2) being the guard.
 */
public final class SessionsComputation implements Supplier {
    public final int kind;
    public final StateHelpers.HeldSource held;

    public SessionsComputation(int kind, Supplier source, ListState listState) {
        this.kind = kind;
        // The given ListState must also be a LayoutInfo3, or this cast throws ClassCastException
        // at construction.
        this.held = new StateHelpers.HeldSource(new ScrollStateLambda((LayoutInfo3) listState, 2), source);
    }

    @Override
    public Object get() {
        return this.held.get();
    }
}
