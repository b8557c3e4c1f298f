/*
 * Two sort orders for the target list. toggled flips between them, so calling it twice returns the
 * starting order.
 */
package unnamed;

/**
 * The order of the targets the selectable list panel offers: by name, or by distance from the
 * start. The sort selector turns it from one to the other.
 */
public enum DetailState {
    BY_NAME,
    BY_DISTANCE;

    /** The other order: what a tap on the sort selector turns this one into. */
    public DetailState toggled() {
        return this == BY_NAME ? BY_DISTANCE : BY_NAME;
    }
}
