/*
 * Each get reads position.dragging anew, so a caller receives the drag status of that moment
 * rather than a cached copy.
 */
package unnamed;

/**
 * Reads a state of a list (a Supplier, as the dashboard's cards take it): variant 2 tells whether a
 * finger is dragging the GNSS dashboard now, the guard under which the dashboard's cards keep
 * showing what they read last.
 */
public final class ScrollStateLambda implements Supplier {
    public final LayoutInfo3 position;
    public final int variant;

    public ScrollStateLambda(LayoutInfo3 position, int variant) {
        this.position = position;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        return this.position.dragging.getValue();
    }
}
