/*
 * A layout modifier that holds a child to a fixed width-to-height ratio. Each candidate helper
 * derives one side from a side of the incoming constraints using scale. It packs width into the
 * high 32 bits and height into the low 32, with 0 meaning no candidate. The measure method c tries
 * the helpers in a fixed order, first requiring a fit and then not, and measures the child at
 * exactly the first usable size. The intrinsic overrides apply the same ratio.
 */
package unnamed;

public class ScaleModifier extends ef1 implements xz0 {
    /**
     * Width divided by height: a scale of 1.5 turns a height of 200 into a width of 300, and a
     * width of 300 into a height of 200.
     */
    public float scale;

    /** The largest intrinsic height for a width (xz0's K): width / scale, or the child's for an unbounded width. */
    @Override
    public final int K(d81 scope, yd1 measurable, int width) {
        return width != Integer.MAX_VALUE ? Math.round((float)width / this.scale) : measurable.b0(width);
    }

    /**
     * Returns 0 when tt.g gives Integer.MAX_VALUE, when the rounded width is not positive, or when
     * requireFit is set and CellLists.satisfies rejects the pair.
     */
    public final long scaleWidthFromHeight(long constraints, boolean requireFit) {
        int height = tt.g(constraints);
        if (height == Integer.MAX_VALUE) {
            return 0L;
        } else {
            int width = Math.round((float)height * this.scale);
            // For example, scale 1.5 and height 200 pack as (300L << 32) | 200.
            return width > 0 && (!requireFit || CellLists.satisfies(width, height, constraints)) ? (long)width << 32 | (long)height & 4294967295L : 0L;
        }
    }

    public final long scaleHeightFromWidth(long constraints, boolean requireFit) {
        int width = tt.h(constraints);
        if (width == Integer.MAX_VALUE) {
            return 0L;
        } else {
            int height = Math.round((float)width / this.scale);
            return height > 0 && (!requireFit || CellLists.satisfies(width, height, constraints)) ? (long)width << 32 | (long)height & 4294967295L : 0L;
        }
    }

    /**
     * Unlike the two helpers above, this one has no Integer.MAX_VALUE check; Math.round clamps a
     * very large product to Integer.MAX_VALUE.
     */
    public final long scaleWidthAnyHeight(long constraints, boolean requireFit) {
        int height = tt.i(constraints);
        int width = Math.round((float)height * this.scale);
        return width > 0 && (!requireFit || CellLists.satisfies(width, height, constraints)) ? (long)width << 32 | (long)height & 4294967295L : 0L;
    }

    /** The largest intrinsic width for a height (xz0's X): height * scale, or the child's for an unbounded height. */
    @Override
    public final int X(d81 scope, yd1 measurable, int height) {
        return height != Integer.MAX_VALUE ? Math.round((float)height * this.scale) : measurable.U(height);
    }

    public final long scaleHeightAnyWidth(long constraints, boolean requireFit) {
        int width = tt.j(constraints);
        int height = Math.round((float)width / this.scale);
        return height > 0 && (!requireFit || CellLists.satisfies(width, height, constraints)) ? (long)width << 32 | (long)height & 4294967295L : 0L;
    }

    @Override
    public final ee1 c(fe1 $this$measure, yd1 measurable, long constraints) {
        // The order is height from width, width from height, then the tt.j and tt.i forms, all
        // with requireFit, then all four again without it; the first nonzero result wins.
        long constraints2 = this.scaleHeightFromWidth(constraints, true);
        if (Dimensions.sameSize(constraints2, 0L)) {
            constraints2 = this.scaleWidthFromHeight(constraints, true);
            if (Dimensions.sameSize(constraints2, 0L)) {
                constraints2 = this.scaleHeightAnyWidth(constraints, true);
                if (Dimensions.sameSize(constraints2, 0L)) {
                    constraints2 = this.scaleWidthAnyHeight(constraints, true);
                    if (Dimensions.sameSize(constraints2, 0L)) {
                        constraints2 = this.scaleHeightFromWidth(constraints, false);
                        if (Dimensions.sameSize(constraints2, 0L)) {
                            constraints2 = this.scaleWidthFromHeight(constraints, false);
                            if (Dimensions.sameSize(constraints2, 0L)) {
                                constraints2 = this.scaleHeightAnyWidth(constraints, false);
                                if (Dimensions.sameSize(constraints2, 0L)) {
                                    constraints2 = this.scaleWidthAnyHeight(constraints, false);
                                    if (Dimensions.sameSize(constraints2, 0L)) {
                                        constraints2 = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // When there is no candidate, the incoming constraints reach the child unchanged.
        if (!Dimensions.sameSize(constraints2, 0L)) {
            // Each half is read back as a signed int, and a negative value is reported through
            // ThrowHelpers.failIllegalArgument.
            boolean isWidthValid = (int)(constraints2 >> 32) >= 0;
            boolean isHeightValid = (int)(4294967295L & constraints2) >= 0;
            if (!(isWidthValid & isHeightValid)) {
                ThrowHelpers.failIllegalArgument("width and height must be >= 0");
            }

            // Both width arguments and both height arguments are set to the chosen size, pinning
            // the child to it.
            constraints = ConstraintUtils.create(
                    (int)(constraints2 >> 32), (int)(constraints2 >> 32),
                    (int)(4294967295L & constraints2), (int)(4294967295L & constraints2));
        }

        MapOverlay placeable = measurable.c(constraints);
        int width = placeable.width;
        int height = placeable.height;
        return $this$measure.j0(width, height, EmptyHolder.INSTANCE, new PlacementBlock(placeable, 1));
    }

    /** The least intrinsic width for a height (xz0's f): height * scale, or the child's for an unbounded height. */
    @Override
    public final int f(d81 scope, yd1 measurable, int height) {
        return height != Integer.MAX_VALUE ? Math.round((float)height * this.scale) : measurable.Z(height);
    }

    /** The least intrinsic height for a width (xz0's t): width / scale, or the child's for an unbounded width. */
    @Override
    public final int t(d81 scope, yd1 measurable, int width) {
        return width != Integer.MAX_VALUE ? Math.round((float)width / this.scale) : measurable.f(width);
    }
}
