/*
 * Reads the four bounds of a packed Constraints long by handing each to Constraints.
 */
package unnamed;

/**
 * Constraints' sides as the compiled code reads them: g the largest height, h the largest width, i
 * the least height, j the least width.
 */
public final class tt {
    private tt() {
    }

    /**
     * None of these methods unpacks anything itself, so the packing format is whatever Constraints
     * defines.
     */
    public static int g(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    public static int h(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int i(long constraints) {
        return Constraints.minHeight(constraints);
    }

    public static int j(long constraints) {
        return Constraints.minWidth(constraints);
    }
}
