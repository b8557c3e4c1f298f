/*
 * Adds the lookahead flag and the result factory that fe1 asks for. j0 forwards to layout, so both
 * paths share its size check.
 */
package unnamed;

/**
 * The scope of a measure pass (see MeasureContext): density, direction, and making the result.
 */
public interface MeasureScope extends MeasureContext, DensityScope, fe1 {
    /** Whether this pass is a lookahead pass; this runtime measures without lookahead. */
    default boolean isLookingAhead() {
        return false;
    }

    @Override
    default ee1 j0(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        // The ee1 it returns is the same Result that layout builds.
        return layout(width, height, alignmentLines, placementBlock);
    }
}
