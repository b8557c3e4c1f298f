/*
 * Places what IntrinsicMeasurePolicy last measured. Kind 1 takes placeables with the lookahead
 * size, and any other kind takes lastPlaceables with the measured size. Each non-null placeable is
 * offset by the state holder's content alignment within that size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of an animated content's layout (IntrinsicMeasurePolicy): every content it measured
 * is placed where the content alignment puts its size in the layout's. Kind 1 places the lookahead
 * pass's placeables in the lookahead size, kind 0 the main pass's in the measured size.
 */
public final class IntrinsicMeasure implements Function1 {
    public final IntrinsicMeasurePolicy policy;
    public final int kind;

    public IntrinsicMeasure(IntrinsicMeasurePolicy policy, int kind) {
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        PlacementScope scope = (PlacementScope) scopeArg;
        IntrinsicMeasurePolicy policy = this.policy;
        boolean lookahead = this.kind == 1;
        MapOverlay[] placeables = lookahead ? policy.placeables : policy.lastPlaceables;
        int width = lookahead ? policy.lookaheadWidth : policy.width;
        int height = lookahead ? policy.lookaheadHeight : policy.height;
        // The space is packed the same way as each size, width high; with an alignment that
        // centres, a 100 by 50 content in a 300 by 200 space is placed at (100, 75).
        long space = (long) width << 32 | height & 0xFFFFFFFFL;
        for (MapOverlay placeable : placeables) {
            // Null slots are skipped, so an array with gaps places only the contents it holds.
            if (placeable != null) {
                long size = (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
                // Alignment always uses Ltr here, so a start or end alignment is not mirrored in
                // right-to-left layouts.
                long offset = policy.stateHolder.contentAlignment.align(size, space, LayoutDirection.Ltr);
                PlacementScope.place(scope, placeable, offset);
            }
        }
        return Unit.INSTANCE;
    }
}
