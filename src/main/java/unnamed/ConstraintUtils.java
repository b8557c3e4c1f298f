/*
 * Argument-order and defaulting variants of Constraints.create, each of which forwards to it after
 * rearranging or replacing values.
 */
package unnamed;

/**
 * Constraints' statics under the name callers reach them by here, with the defaulted create.
 */
public class ConstraintUtils extends Constraints {
    protected ConstraintUtils() {
    }

    /** constrainWidth with the width first, as the card measure lambda passes it. */
    public static int constrainWidth(int width, long constraints) {
        // Swaps the arguments and forwards them, so the result is the same clamp as
        // Constraints.constrainWidth.
        return constrainWidth(constraints, width);
    }

    /**
     * A set bit of mask leaves that bound at its default: 1 min width and 4 min height (0), 2 max
     * width and 8 max height (unbounded).
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // For example, mask 10 sets bits 2 and 8, which gives create(minWidth, INFINITY,
        // minHeight, INFINITY).
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth, (mask & 4) != 0 ? 0 : minHeight,
                (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    /** Constraints with both bounds of each side given (create), as some callers name it. */
    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
