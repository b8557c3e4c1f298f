/*
 * A no-argument function object that delegates to ScrollableNode.resolveAncestorResult with the
 * node, coordinates and bounds supplier captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 1: a child's bounds to bring into view, in the bring-into-view node's coordinates
 * (ScrollableNode.resolveAncestorResult), asked again each time, since scrolling moves the child.
 */
public final class ChildBoundsLambda implements Function0 {
    public final ScrollableNode node;
    public final Coordinates coordinates;
    public final BoundsSupplier boundsSupplier;
    public final int kind;

    public ChildBoundsLambda(ScrollableNode node, Coordinates coordinates, BoundsSupplier boundsSupplier, int kind) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsSupplier = boundsSupplier;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call returns a result computed from the captured objects'
        // current state.
        return ScrollableNode.resolveAncestorResult(this.node, this.coordinates, this.boundsSupplier);
    }
}
