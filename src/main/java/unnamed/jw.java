/*
 * Handles each new text from the prefix field: g stores the text in the prefix state, then sets
 * the edited flag, and both states are shared with the options sheet.
 */
package unnamed;

/**
 * The marker name prefix typed in the import's options sheet, under the name the sheet makes it by
 * (kind 0): the prefix is written, and marked as the user's own, so that it no longer follows the
 * contour's name.
 */
public final class jw implements li0 {
    public final MutableState edited;
    public final MutableState prefix;
    public final int kind;

    public jw(MutableState edited, MutableState prefix, int kind) {
        this.edited = edited;
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public final Object g(Object text) {
        this.prefix.setValue(text);
        // g only ever sets the flag to true and nothing here clears it, so a single edit, even one
        // to empty text, keeps the prefix the user's own from then on.
        this.edited.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
