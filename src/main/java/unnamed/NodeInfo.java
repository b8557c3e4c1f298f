/*
 * Pairs a semantics entry with an android.graphics.Rect; both fields are final, but a Rect is
 * mutable, so whoever holds it can still change the bounds.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A semantics node with its bounds in the root (Compose's SemanticsNodeWithAdjustedBounds), as the
 * accessibility delegate (PointerSession) keeps its current nodes.
 */
public final class NodeInfo {
    public final SemanticsEntry node;
    public final Rect adjustedBounds;

    public NodeInfo(SemanticsEntry node, Rect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
