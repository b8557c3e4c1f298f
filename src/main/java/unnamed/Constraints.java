/*
 * Packs four layout bounds into one long and reads them back. The create method checks the bounds,
 * picks the first of four width/height bit splits that both sides fit, and shifts the values into
 * place. The readers use the two low bits to find that split again. Every other builder goes
 * through create, so each result has the same encoding and passes the same checks. Sizes are
 * handled as longs with the width in the high 32 bits and the height in the low 32.
 */
package unnamed;

/**
 * Layout constraints packed into one long: the least and greatest width and height a layout may
 * take, a greatest of Integer.MAX_VALUE meaning unbounded.
 *
 * The two low bits choose how the remaining 62 are split between width and height (16/15, 15/16,
 * 18/13 or 13/18 bits), so that one large dimension still fits. The minimums come first from bit
 * 2, then the maximums plus one from bit 33, a stored maximum of 0 meaning unbounded.
 */
public class Constraints {
    /**
     * Stored as a maximum of 0, which the readers turn back into this value.
     */
    public static final int INFINITY = Integer.MAX_VALUE;
    /**
     * Indexed by the two low bits. The height gets 31 minus this entry, so each split spends 31
     * bits on the minimums and 31 on the maximums.
     */
    private static final int[] WIDTH_BITS = {16, 15, 18, 13};

    /** The packed constraints, where a measure lambda receives them boxed (its third argument). */
    public long value;

    protected Constraints() {
    }

    public Constraints(long value) {
        this.value = value;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Negative minimums, or a maximum below its minimum, are rejected before anything is
        // packed.
        if (!(maxWidth >= minWidth && maxHeight >= minHeight && minWidth >= 0 && minHeight >= 0)) {
            ThrowHelpers.failIllegalArgument("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + "),\nmaxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + "),\nminWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        }
        // The bits needed come from the largest value stored: the maximum plus one, or just the
        // minimum when the maximum is unbounded and stored as 0.
        int widthValue = maxWidth == INFINITY ? minWidth : maxWidth + 1;
        int heightValue = maxHeight == INFINITY ? minHeight : maxHeight + 1;
        int widthNeeded = 32 - Integer.numberOfLeadingZeros(widthValue);
        int heightNeeded = 32 - Integer.numberOfLeadingZeros(heightValue);
        int focus = -1;
        // The first split that fits wins, so the same bounds always give the same split. For
        // 0..100 by 0..200, 101 needs 7 bits and 201 needs 8, so split 0 (16/15) is taken. A width
        // of 100000 needs 17 bits and moves on to split 2 (18/13) if the height fits 13 bits.
        for (int i = 0; i < 4; i++) {
            if (widthNeeded <= WIDTH_BITS[i] && heightNeeded <= 31 - WIDTH_BITS[i]) {
                focus = i;
                break;
            }
        }
        // Reached when no split holds the pair, for example when both sides need 17 bits.
        if (focus < 0) {
            ThrowHelpers.failIllegalArgument("Can't represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
        }
        int widthBits = WIDTH_BITS[focus];
        // Adding one keeps 0 free to mean unbounded, so a maximum of 100 is stored as 101.
        long maxWidthValue = maxWidth == INFINITY ? 0L : maxWidth + 1L;
        long maxHeightValue = maxHeight == INFINITY ? 0L : maxHeight + 1L;
        // The layout is: bits 0 and 1 hold the split, the minimum width starts at bit 2 with the
        // minimum height just above it, and the maximum width starts at bit 33 with the maximum
        // height above that. With split 0, the maximum height starts at bit 49.
        return focus | ((long) minWidth << 2) | ((long) minHeight << (2 + widthBits)) | (maxWidthValue << 33) | (maxHeightValue << (33 + widthBits));
    }

    private static int widthBits(long constraints) {
        return WIDTH_BITS[(int) (constraints & 3)];
    }

    public static int minWidth(long constraints) {
        // Masks off the width's share of bits; with split 0 this is (constraints >>> 2) & 0xFFFF.
        return (int) ((constraints >>> 2) & ((1L << widthBits(constraints)) - 1));
    }

    public static int minHeight(long constraints) {
        int widthBits = widthBits(constraints);
        return (int) ((constraints >>> (2 + widthBits)) & ((1L << (31 - widthBits)) - 1));
    }

    public static int maxWidth(long constraints) {
        int value = (int) ((constraints >>> 33) & ((1L << widthBits(constraints)) - 1));
        // A stored 0 reads as INFINITY; any other value has its added one taken off.
        return value == 0 ? INFINITY : value - 1;
    }

    public static int maxHeight(long constraints) {
        int widthBits = widthBits(constraints);
        int value = (int) ((constraints >>> (33 + widthBits)) & ((1L << (31 - widthBits)) - 1));
        return value == 0 ? INFINITY : value - 1;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    public static boolean hasFixedWidth(long constraints) {
        // Minimums are at most 18 bits wide, so a side with an unbounded maximum never counts as
        // fixed.
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    /**
     * Constraints from values too large to pack together: the width keeps up to 18 bits and
     * the height is cut to what then remains.
     */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // 2^18 - 2 is the largest maximum whose stored value, the maximum plus one, still fits the
        // widest field of 18 bits.
        int widthLimit = (1 << 18) - 2;
        int minW = Math.min(minWidth, widthLimit);
        int maxW = maxWidth == INFINITY ? INFINITY : Math.min(maxWidth, widthLimit);
        int widthBits = 32 - Integer.numberOfLeadingZeros(maxW == INFINITY ? minW : maxW + 1);
        // The height gets 31 minus the smallest split field that holds the width: a width of 13
        // bits or fewer leaves 18, 14 or 15 bits leaves 16, 16 bits leaves 15, and 17 or 18 bits
        // leaves 13. For maxWidth 50000, 50001 needs 16 bits, so the height limit is 2^15 - 2 =
        // 32766 and a maxHeight of 100000 is cut down to it.
        int heightLimit = (1 << (31 - (widthBits == 14 || widthBits == 17 ? widthBits + 1 : Math.max(widthBits, 13)))) - 2;
        int minH = Math.min(minHeight, heightLimit);
        int maxH = maxHeight == INFINITY ? INFINITY : Math.min(maxHeight, heightLimit);
        // Both bounds of a side are clamped to the same limit, so a minimum that did not exceed
        // its maximum still does not, and create's checks pass.
        return create(minW, maxW, minH, maxH);
    }

    /**
     * The height-first form of fitPrioritizingWidth.
     */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightLimit = (1 << 18) - 2;
        int minH = Math.min(minHeight, heightLimit);
        int maxH = maxHeight == INFINITY ? INFINITY : Math.min(maxHeight, heightLimit);
        int heightBits = 32 - Integer.numberOfLeadingZeros(maxH == INFINITY ? minH : maxH + 1);
        // The same split rule as fitPrioritizingWidth with the sides swapped: the height's field
        // is settled first and the width takes what remains.
        int widthLimit = (1 << (31 - (heightBits == 14 || heightBits == 17 ? heightBits + 1 : Math.max(heightBits, 13)))) - 2;
        int minW = Math.min(minWidth, widthLimit);
        int maxW = maxWidth == INFINITY ? INFINITY : Math.min(maxWidth, widthLimit);
        return create(minW, maxW, minH, maxH);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static long fixedWidth(int width) {
        // The height is left free, from 0 to unbounded.
        return create(width, width, 0, INFINITY);
    }

    public static long fixedHeight(int height) {
        return create(0, INFINITY, height, height);
    }

    /**
     * Only the four given bounds are used, so the result equals create with them.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * A copy with the values whose bit is set in mask kept from the original: bit 0 the least
     * width, bit 1 the greatest width, bit 2 the least height, bit 3 the greatest height.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // For example, mask 2 keeps the original maximum width and takes the other three bounds
        // from the arguments.
        return create(
                (mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    /**
     * The width closest to the given one that these constraints allow.
     */
    public static int constrainWidth(long constraints, int width) {
        // Clamps into the allowed range: with widths 10..100, a width of 150 gives 100 and a width
        // of 5 gives 10.
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    /**
     * The size (packed ints, width high) closest to the given one that these constraints allow.
     */
    public static long constrain(long constraints, long size) {
        // The shift reads the high 32 bits of size as the width, and the mask reads the low 32
        // bits as the height.
        int width = constrainWidth(constraints, (int) (size >> 32));
        int height = constrainHeight(constraints, (int) (size & 0xffffffffL));
        // Masking the height stops a negative int from sign-extending over the width's bits.
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /**
     * These constraints narrowed to lie within other.
     */
    public static long constrainConstraints(long other, long constraints) {
        // Each bound is clamped into other's range: with other's width 50..200 and these at
        // 0..300, the result is 50..200. An unbounded maximum in other leaves this maximum as it
        // is, unless it falls below other's minimum.
        return create(
                Math.max(minWidth(other), Math.min(minWidth(constraints), maxWidth(other))),
                Math.max(minWidth(other), Math.min(maxWidth(constraints), maxWidth(other))),
                Math.max(minHeight(other), Math.min(minHeight(constraints), maxHeight(other))),
                Math.max(minHeight(other), Math.min(maxHeight(constraints), maxHeight(other))));
    }

    public static boolean isSatisfiedBy(long constraints, long size) {
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        return width >= minWidth(constraints) && width <= maxWidth(constraints) && height >= minHeight(constraints) && height <= maxHeight(constraints);
    }

    /**
     * These constraints shrunk by the given space (negative to grow), never below zero; an
     * unbounded maximum stays unbounded.
     */
    public static long offset(long constraints, int horizontal, int vertical) {
        // The space is added to both bounds: with width 10..100 and horizontal -20, the result is
        // 0..80, because the minimum stops at 0. A maximum that would fall below the new minimum
        // is raised to it, and an unbounded maximum stays unbounded.
        int minWidth = Math.max(minWidth(constraints) + horizontal, 0);
        int maxWidth = maxWidth(constraints);
        int minHeight = Math.max(minHeight(constraints) + vertical, 0);
        int maxHeight = maxHeight(constraints);
        return create(minWidth, maxWidth == INFINITY ? INFINITY : Math.max(minWidth, maxWidth + horizontal),
                minHeight, maxHeight == INFINITY ? INFINITY : Math.max(minHeight, maxHeight + vertical));
    }

    public static String toString(long constraints) {
        int maxWidth = maxWidth(constraints);
        int maxHeight = maxHeight(constraints);
        // Unbounded maximums print as Infinity rather than as Integer.MAX_VALUE.
        return "Constraints(minWidth = " + minWidth(constraints) + ", maxWidth = " + (maxWidth == INFINITY ? "Infinity" : String.valueOf(maxWidth))
                + ", minHeight = " + minHeight(constraints) + ", maxHeight = " + (maxHeight == INFINITY ? "Infinity" : String.valueOf(maxHeight)) + ')';
    }

    /** minWidth, as some callers name it. */
    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    /** minHeight, as some callers name it. */
    public static int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    /** maxWidth, as some callers name it. */
    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    /** maxHeight, as some callers name it. */
    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    /** Whether two packed values are the same (the fit's check that the map's size is known). */
    public static boolean isEqual(long first, long second) {
        // Plain long equality works here because create always picks the same split for the same
        // bounds, so equal bounds made by create pack to the same value.
        return first == second;
    }
}
