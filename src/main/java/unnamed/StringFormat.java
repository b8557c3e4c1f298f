package unnamed;

/**
 * Drawing and layout statics under the name some drawings and sheets call them by: the node's key
 * hash step is NodeUpdates'.
 */
public abstract class StringFormat extends NodeUpdates {
    protected StringFormat() {
    }

    /** A length as a fraction of the shorter side of the area drawn in (icons scale with it). */
    public static float dimensionFraction(DrawScope scope, float fraction) {
        return SizeMath.minDimension(scope.getSize()) * fraction;
    }
}
