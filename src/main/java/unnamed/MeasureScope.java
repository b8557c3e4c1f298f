package unnamed;

/**
 * The scope of a measure pass (see MeasureContext): density, direction, and making the result.
 */
public interface MeasureScope extends MeasureContext, DensityScope {
    /** Whether this pass is a lookahead pass; this runtime measures without lookahead. */
    default boolean isLookingAhead() {
        return false;
    }
}
