package unnamed;

/**
 * How a slot table holds a remembered value that is a RememberObserver: the observer, and the
 * index of the slot it was remembered after, so that it is told it is forgotten in order.
 */
public class ElementHolder {
    public final RememberObserver child;
    public final int index;

    public ElementHolder(RememberObserver child, int index) {
        this.child = child;
        this.index = index;
    }
}
