/*
 * Decoration as a bit mask, with constants for none, underline and line-through.
 */
package unnamed;

/**
 * The lines drawn with a text (Compose's TextDecoration): none, under it, through it, or both, as a
 * mask (1 underline, 2 line through).
 */
public final class TextDecoration {
    public static final TextDecoration NONE = new TextDecoration(0);
    public static final TextDecoration UNDERLINE = new TextDecoration(1);
    public static final TextDecoration LINE_THROUGH = new TextDecoration(2);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    /**
     * True when every bit of other is already in this mask. For example, mask 3 contains 1 and 2,
     * but mask 1 does not contain 2 because 1 | 2 is 3. Every decoration contains NONE.
     */
    public final boolean contains(TextDecoration other) {
        return (this.mask | other.mask) == this.mask;
    }
}
