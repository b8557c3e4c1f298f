package unnamed;

import java.util.Collections;

/**
 * Sizes its layout to the ratio scale (width over height) within the constraints: the greatest
 * width that fits with its height first, then the greatest height, then the least width and the
 * least height; failing all, the same sizes regardless of the constraints. With
 * matchHeightConstraintsFirst the heights are tried before the widths.
 */
public final class ScaleNode extends ModifierNode implements LayoutModifier {
    public float scale;
    public boolean matchHeightConstraintsFirst;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long size = findSize(constraints);
        long childConstraints = size != 0L ? Constraints.fixed((int) (size >> 32), (int) size) : constraints;
        MapOverlay placeable = measurable.measure(childConstraints);
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new PlacementBlock(placeable, 0));
    }

    /** The size (packed ints, width high) for the constraints, or 0 when none works. */
    private long findSize(long constraints) {
        boolean[] enforcing = {true, false};
        for (boolean enforce : enforcing) {
            long size = this.matchHeightConstraintsFirst
                    ? first(tryMaxHeight(constraints, enforce), tryMaxWidth(constraints, enforce), tryMinHeight(constraints, enforce), tryMinWidth(constraints, enforce))
                    : first(tryMaxWidth(constraints, enforce), tryMaxHeight(constraints, enforce), tryMinWidth(constraints, enforce), tryMinHeight(constraints, enforce));
            if (size != 0L) {
                return size;
            }
        }
        return 0L;
    }

    private static long first(long a, long b, long c, long d) {
        return a != 0L ? a : b != 0L ? b : c != 0L ? c : d;
    }

    private long sized(long constraints, int width, int height, boolean enforce) {
        if (width <= 0 || height <= 0) {
            return 0L;
        }
        long size = ((long) width << 32) | (height & 0xffffffffL);
        return !enforce || Constraints.isSatisfiedBy(constraints, size) ? size : 0L;
    }

    private long tryMaxWidth(long constraints, boolean enforce) {
        int width = Constraints.maxWidth(constraints);
        return width == Constraints.INFINITY ? 0L : sized(constraints, width, Math.round(width / this.scale), enforce);
    }

    private long tryMaxHeight(long constraints, boolean enforce) {
        int height = Constraints.maxHeight(constraints);
        return height == Constraints.INFINITY ? 0L : sized(constraints, Math.round(height * this.scale), height, enforce);
    }

    private long tryMinWidth(long constraints, boolean enforce) {
        int width = Constraints.minWidth(constraints);
        return sized(constraints, width, Math.round(width / this.scale), enforce);
    }

    private long tryMinHeight(long constraints, boolean enforce) {
        int height = Constraints.minHeight(constraints);
        return sized(constraints, Math.round(height * this.scale), height, enforce);
    }
}
