/*
 * Wraps a text decoration's line mask in a small immutable value, with shared constants for no
 * line, an underline and a line through.
 */
package unnamed;

/**
 * The lines drawn with text, as a mask: 1 underlines it, 2 strikes it through, both may be set
 * (a text style's decoration, restored from its saved int).
 */
public final class DecorationValue {
    /** No line, an underline, a line through: the masks a decoration combines. */
    public static final DecorationValue none = new DecorationValue(0);
    public static final DecorationValue underline = new DecorationValue(1);
    public static final DecorationValue lineThrough = new DecorationValue(2);

    /**
     * Bits combine by or: a mask of 3 is 1 | 2, underline and line through together.
     */
    public final int mask;

    /**
     * Any int is accepted as it stands; no bits are checked or cleared.
     */
    public DecorationValue(int mask) {
        this.mask = mask;
    }

}
