/*
 * Modifier node that handles bring-into-view requests for its children: bringChildIntoView runs a
 * BringIntoViewJob inside coroutineScope, and resolveAncestorResult converts a child's bounds into
 * this node's coordinates. onPlaced sets hasBeenPlaced, which resolveAncestorResult requires
 * before it answers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScrollableNode extends ModifierNode implements ChildBoundsResponder, PlacementAware {
    public ScrollController scrollController;
    public boolean hasBeenPlaced;

    /** Returns the child's bounds in this node's coordinates, or null while either side is detached or not yet placed. */
    public static final Bounds resolveAncestorResult(ScrollableNode node, Coordinates coordinates, BoundsSupplier boundsSupplier) {
        if (node.isAttached && node.hasBeenPlaced) {
            Coordinates ownCoordinates = NodeUtils.requireCoordinates(node);
            // A child whose node is detached is treated like a missing one, giving null.
            if (!coordinates.getNode().isAttached) {
                coordinates = null;
            }
            if (coordinates != null) {
                Bounds bounds = (Bounds) boundsSupplier.invoke();
                if (bounds != null) {
                    // Shifts the supplied bounds by the child's top-left corner in this node's
                    // space: bounds (0, 0, 5, 5) for a child at (10, 20) become (10, 20, 15, 25).
                    return bounds.translate(ownCoordinates.localBoundingBoxOf(coordinates, false).topLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final Object bringChildIntoView(Coordinates coordinates, BoundsSupplier boundsSupplier, Continuation continuation) {
        ChildBoundsLambda childBounds = new ChildBoundsLambda(this, coordinates, boundsSupplier, 1);
        Object result = CoroutineScopeKt.coroutineScope(new BringIntoViewJob(this, coordinates, boundsSupplier, childBounds, null), continuation);
        // When coroutineScope suspends, its marker is passed up so the caller suspends too;
        // otherwise the job has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onPlaced(PlacementInfo placement) {
        // This class only ever sets the flag to true.
        hasBeenPlaced = true;
    }
}
