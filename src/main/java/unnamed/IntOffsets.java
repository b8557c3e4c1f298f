/*
 * Forwards packed int offset addition and subtraction to Offset2 unchanged, so both act on each
 * 32-bit axis exactly as Offset2 defines them.
 */
package unnamed;

/**
 * Packed int offsets (x high) under the name the popup placement calls them by.
 */
public final class IntOffsets {
    private IntOffsets() {
    }

    /** Offset2.plus: each axis added on its own. */
    public static long plus(long first, long second) {
        return Offset2.plus(first, second);
    }

    /** Offset2.minus: each axis subtracted on its own (lookahead positions). */
    public static long minus(long first, long second) {
        return Offset2.minus(first, second);
    }
}
