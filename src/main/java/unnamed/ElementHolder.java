/*
 * Pairs a forgotten-order index with its observer; both fields are final, so a holder never
 * changes once made.
 */
package unnamed;

/**
 * How a slot table holds a remembered value that is a RememberObserver (Lifecycle2): the observer, and the
 * index of the slot it was remembered after, so that it is told it is forgotten in order.
 */
public class ElementHolder {
    public final Lifecycle2 child;
    public final int index;

    public ElementHolder(Lifecycle2 child, int index) {
        this.child = child;
        this.index = index;
    }
}
