/*
 * A yes-or-no test on a character sequence, answered by subclasses, with a mode number fixed at
 * construction.
 */
package unnamed;

/**
 * Tells which texts carry no content of their own for the text code to work on (a text that was
 * measured beforehand is one: PrecomputedTextFilter); mode is the kind of filter.
 */
public abstract class TextFilter {
    public final int mode;

    public TextFilter(int mode) {
        this.mode = mode;
    }

    public abstract boolean hasNoContent(CharSequence sequence);
}
