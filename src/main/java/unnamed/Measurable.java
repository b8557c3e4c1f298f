/*
 * Declares measuring and the intrinsic size queries under readable names; its default methods send
 * yd1's short-named methods to them, so an implementer writes only the named forms.
 */
package unnamed;

/**
 * A part of a layout that can be measured: measure() gives a placeable (MapOverlay) of a size
 * within the constraints. The intrinsic sizes say how wide or tall it wants to be for a given
 * other dimension, without measuring it.
 */
public interface Measurable extends yd1 {
    MapOverlay measure(long constraints);

    /** What parent-data modifiers told the parent about this child, or null. */
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    @Override
    default MapOverlay c(long constraints) {
        return measure(constraints);
    }

    @Override
    default int b0(int width) {
        return maxIntrinsicHeight(width);
    }

    @Override
    default int f(int width) {
        return minIntrinsicHeight(width);
    }

    @Override
    default int U(int height) {
        return maxIntrinsicWidth(height);
    }

    @Override
    default int Z(int height) {
        return minIntrinsicWidth(height);
    }
}
