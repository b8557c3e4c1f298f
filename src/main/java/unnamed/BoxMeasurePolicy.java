/*
 * Measures and places a box's children in two passes. Children that do not match the box's size
 * are measured first, and the box grows to the largest of them but never below the incoming
 * minimums; children that do match are then measured at exactly that size. The box reports its
 * size through scope.layout along with a Placer, which later puts each measured child where its
 * own alignment, or else the box's, says.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The measure policy of a box: children are stacked, each aligned in the box by its own
 * alignment or the box's; the box is as large as its largest child that does not match its size.
 */
public final class BoxMeasurePolicy implements BoxPolicy, Decor {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /**
     * Parent data that is not BoxChildData counts as none, so the child takes the box's alignment
     * and is measured in the first pass.
     */
    private static BoxChildData childData(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof BoxChildData ? (BoxChildData) data : null;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        int minHeight = Constraints.minHeight(constraints);
        // With no children the box takes exactly the minimum constraints, so a minimum of 0 x 48
        // gives a 0 x 48 box.
        if (measurables.isEmpty()) {
            return scope.layout(minWidth, minHeight, java.util.Collections.emptyMap(), new Placer(this, new MapOverlay[0], measurables, minWidth, minHeight, scope));
        }
        // Without propagation a child may be as small as it likes but no larger than the box's
        // maximums: a width range of 100 to 200 reaches the child as 0 to 200.
        long contentConstraints = this.propagateMinConstraints ? constraints
                : Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        MapOverlay[] placeables = new MapOverlay[measurables.size()];
        boolean hasMatchParentSizeChildren = false;
        // Starting from the minimums keeps the box at least that big even when every child is
        // smaller.
        int boxWidth = minWidth;
        int boxHeight = minHeight;
        for (int i = 0; i < measurables.size(); i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            BoxChildData data = childData(measurable);
            if (data != null && data.matchParentSize) {
                hasMatchParentSizeChildren = true;
                continue;
            }
            MapOverlay placeable = measurable.measure(contentConstraints);
            placeables[i] = placeable;
            // Children of 50 x 80 and 120 x 30 make a box of 120 x 80.
            boxWidth = Math.max(boxWidth, placeable.width);
            boxHeight = Math.max(boxHeight, placeable.height);
        }
        if (hasMatchParentSizeChildren) {
            // Children that match the box's size learn it only now.
            long matchParentSizeConstraints = Constraints.create(
                    boxWidth != Constraints.INFINITY ? boxWidth : 0, boxWidth,
                    boxHeight != Constraints.INFINITY ? boxHeight : 0, boxHeight);
            // In each bounded axis such a child is held to exactly the box's size, and an
            // unbounded axis allows anything from 0 up. A 120 x 80 box measures them at exactly
            // 120 x 80, and they never enlarge the box, whose size is fixed before this pass.
            for (int i = 0; i < measurables.size(); i++) {
                Measurable measurable = (Measurable) measurables.get(i);
                BoxChildData data = childData(measurable);
                if (data != null && data.matchParentSize) {
                    placeables[i] = measurable.measure(matchParentSizeConstraints);
                }
            }
        }
        return scope.layout(boxWidth, boxHeight, java.util.Collections.emptyMap(), new Placer(this, placeables, measurables, boxWidth, boxHeight, scope));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy policy = (BoxMeasurePolicy) other;
        return this.alignment.equals(policy.alignment) && this.propagateMinConstraints == policy.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.propagateMinConstraints);
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }

    /**
     * Places each child where its alignment puts it in the box.
     */
    static final class Placer implements Function1 {
        final BoxMeasurePolicy policy;
        final MapOverlay[] placeables;
        final List measurables;
        final int boxWidth;
        final int boxHeight;
        final MeasureScope scope;

        Placer(BoxMeasurePolicy policy, MapOverlay[] placeables, List measurables, int boxWidth, int boxHeight, MeasureScope scope) {
            this.policy = policy;
            this.placeables = placeables;
            this.measurables = measurables;
            this.boxWidth = boxWidth;
            this.boxHeight = boxHeight;
            this.scope = scope;
        }

        @Override
        public Object invoke(Object placementScope) {
            // Here the box size is packed as ints, width high and height low, and the position
            // that align returns is read back as ints the same way.
            long space = ((long) this.boxWidth << 32) | (this.boxHeight & 0xffffffffL);
            for (int i = 0; i < this.placeables.length; i++) {
                MapOverlay placeable = this.placeables[i];
                BoxChildData data = childData((Measurable) this.measurables.get(i));
                // A child with BoxChildData uses its own alignment even when matchParentSize is
                // set; only children without that data fall back to the box's.
                Alignment alignment = data != null ? data.alignment : this.policy.alignment;
                long size = ((long) placeable.width << 32) | (placeable.height & 0xffffffffL);
                long position = alignment.align(size, space, this.scope.getLayoutDirection());
                ((PlacementScope) placementScope).place(placeable, (int) (position >> 32), (int) (position & 0xffffffffL), 0.0f);
            }
            return Unit.INSTANCE;
        }
    }
}
