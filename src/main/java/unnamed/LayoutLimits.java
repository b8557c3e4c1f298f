/*
 * Forwards to two Constraints statics: one copies packed constraints, keeping the bounds the mask
 * selects, and one reads their greatest height. The private constructor means no instance is made.
 */
package unnamed;

/**
 * Constraints' statics under the name the vertical scroll modifier reaches them by.
 */
public final class LayoutLimits {
    private LayoutLimits() {
    }

    /** Constraints.copy: a set bit of mask keeps that bound (1 least width, 2 greatest width, 4 least height, 8 greatest height). */
    public static long copyConstraints(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static int maxHeightOf(long constraints) {
        return Constraints.maxHeight(constraints);
    }
}
