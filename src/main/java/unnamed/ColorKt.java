package unnamed;

/**
 * Equality of packed colours: the same channels in the same colour space.
 */
public abstract class ColorKt {
    /**
     * A plain long comparison. The space id lives in the packed bits, so the same channels in two
     * different spaces compare unequal.
     */
    public static final boolean sameColor(long first, long second) {
        return first == second;
    }
}
