/*
 * Answers an intrinsic width or height by running a real measure pass. Each child is wrapped in a
 * StandIn whose measure reports the child's intrinsic size, the policy or modifier measures with
 * the other dimension as its only bound, and the result's width or height is returned. Scope
 * passes density and direction through and refuses placement, and Sized results carry only a size.
 * max chooses max over min intrinsics, and width chooses which dimension is asked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Intrinsic sizes found by measuring: each child is replaced by a stand-in whose measured size is
 * the child's intrinsic size, the layout is measured with the given other dimension as its only
 * bound, and the resulting width or height is the answer.
 */
public final class IntrinsicMeasurables {
    /** A bounded stand-in for an unbounded dimension; any larger size could not be measured. */
    private static final int LARGE_DIMENSION = (1 << 24) - 1;

    private IntrinsicMeasurables() {
    }

    public static int policyIntrinsic(MeasurePolicy policy, LayoutDirectionHolder scope, List measurables, int other, boolean max, boolean width) {
        ArrayList standIns = new ArrayList(measurables.size());
        for (int i = 0; i < measurables.size(); i++) {
            standIns.add(new StandIn((Measurable) measurables.get(i), max, width));
        }
        // The policy's own measure logic turns the children's intrinsic sizes into its own size,
        // so a policy that adds its children's widths returns the sum of their intrinsic widths.
        MeasureResult result = policy.measure(new Scope(scope), standIns, constraintsFor(other, width));
        return width ? result.getWidth() : result.getHeight();
    }

    public static int modifierIntrinsic(LayoutModifier modifier, LayoutDirectionHolder scope, Measurable measurable, int other, boolean max, boolean width) {
        MeasureResult result = modifier.measure(new Scope(scope), new StandIn(measurable, max, width), constraintsFor(other, width));
        return width ? result.getWidth() : result.getHeight();
    }

    private static long constraintsFor(int other, boolean width) {
        // For a width the height is capped at other and the width is left unbounded, and for a
        // height the reverse: width true with other 100 gives 0 to infinity wide and 0 to 100
        // high.
        return width ? Constraints.create(0, Constraints.INFINITY, 0, other) : Constraints.create(0, other, 0, Constraints.INFINITY);
    }

    /**
     * A child measured to its intrinsic size in the asked dimension.
     */
    static final class StandIn implements MeasurableItem {
        final Measurable measurable;
        final boolean max;
        final boolean width;

        StandIn(Measurable measurable, boolean max, boolean width) {
            this.measurable = measurable;
            this.max = max;
            this.width = width;
        }

        @Override
        public MapOverlay measure(long constraints) {
            // The constraints' maximum on the other axis is the size handed to the child's
            // intrinsic query; in a width query with maxHeight 100 the child reports
            // minIntrinsicWidth(100) or maxIntrinsicWidth(100).
            if (this.width) {
                int maxHeight = Constraints.maxHeight(constraints);
                int w = this.max ? this.measurable.maxIntrinsicWidth(maxHeight) : this.measurable.minIntrinsicWidth(maxHeight);
                int h = Constraints.hasBoundedHeight(constraints) ? maxHeight : LARGE_DIMENSION;
                return new Sized(w, h);
            }
            int maxWidth = Constraints.maxWidth(constraints);
            int h = this.max ? this.measurable.maxIntrinsicHeight(maxWidth) : this.measurable.minIntrinsicHeight(maxWidth);
            int w = Constraints.hasBoundedWidth(constraints) ? maxWidth : LARGE_DIMENSION;
            return new Sized(w, h);
        }

        @Override
        public Object getParentData() {
            // Parent data passes through, so the policy reads the same parent data for a child as
            // in a real pass.
            return this.measurable.getParentData();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return this.measurable.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return this.measurable.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return this.measurable.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return this.measurable.maxIntrinsicHeight(width);
        }
    }

    /**
     * The placeable of a stand-in: it only has a size, and is never placed, because an
     * intrinsic measure pass does not run placement.
     */
    static final class Sized extends PlacedItem {
        Sized(int width, int height) {
            // The size goes in packed with width high and height low; the mask keeps the height's
            // sign bits out of the width half.
            setOrigin(((long) width << 32) | (height & 0xffffffffL));
        }

        @Override
        public int hitTest(AlignmentLine line) {
            // Every alignment line answers Integer.MIN_VALUE, whatever line is asked.
            return Integer.MIN_VALUE;
        }

        @Override
        public void draw(long position, float zIndex, Transform block) {
            // Nothing is placed in an intrinsic pass.
        }
    }

    /**
     * The measure scope of an intrinsic pass: the layout's density and direction; its results
     * are only read for their size.
     */
    static final class Scope implements MeasureScope {
        final LayoutDirectionHolder scope;

        Scope(LayoutDirectionHolder scope) {
            this.scope = scope;
        }

        @Override
        public float getDensity() {
            return this.scope.getDensity();
        }

        @Override
        public float getFontScale() {
            return this.scope.getFontScale();
        }

        @Override
        public boolean isActive() {
            return this.scope.isActive();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return this.scope.getLayoutDirection();
        }

        @Override
        public PlacementScope getPlacementScope() {
            // Asking for placement during an intrinsic pass fails at once with
            // IllegalStateException rather than placing anything.
            throw new IllegalStateException("Intrinsic measurement does not place children");
        }

        @Override
        public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
            // The result keeps the placement block without running it; the intrinsic methods above
            // read only its width or height.
            return new MeasureContext.Result(this, width, height, alignmentLines, placementBlock);
        }
    }
}
