/*
 * Measures its single child with the incoming constraints unchanged, takes the child's size as its
 * own and places the child at its own origin through Place. Each measure pass packs the child's
 * width and height into one long and compares it with packedSize, which persists across passes.
 * The node calls blockFactory only when that value changes, so the callback fires once per
 * distinct size rather than once per layout pass.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The node of a SelectableElement (onSizeChanged): measures its content as it is and, when the
 * size differs from the one it last reported, reports it to the block (packed ints, width high;
 * both halves Integer.MIN_VALUE until the first report).
 */
public final class SelectableNode extends ElementNode implements LayoutModifier {
    public Transform blockFactory;
    public long packedSize;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        MapOverlay placeable = measurable.measure(constraints);
        // Width goes in the upper 32 bits and the height, masked, in the lower 32, so the height's
        // sign bits cannot overwrite the width; 100 by 50 packs as 100 << 32 | 50.
        long size = ((long) placeable.width << 32) | (placeable.height & 0xffffffffL);
        if (size != this.packedSize) {
            // The size is stored before the callback runs, so the next pass at the same size does
            // not report it again.
            this.packedSize = size;
            this.blockFactory.transform(Long.valueOf(size));
        }
        // No alignment lines; a fresh Place wrapping this pass's placeable is made each time.
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new Place(placeable));
    }

    /** Places the content where the node stands. */
    public static final class Place implements Function1 {
        public final MapOverlay placeable;

        public Place(MapOverlay placeable) {
            this.placeable = placeable;
        }

        @Override
        public Object invoke(Object placementScope) {
            ((PlacementScope) placementScope).placeRelative(this.placeable, 0, 0, 0.0f);
            return Unit.INSTANCE;
        }
    }
}
