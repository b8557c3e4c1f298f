/*
 * Holds one immutable text-field state: a TextHolder, a packed selection exposed under two field
 * names, and an optional composing range.
 */
package unnamed;

/**
 * A text field's value (Compose's TextFieldValue): the text, the selection and the stretch the
 * input method is composing (null when none); ranges are packed as TextRange packs them.
 */
public class TextValue {
    public final TextHolder text;
    public final long selection;
    /** The selection, under the name the text field's scroll reads it by. */
    public final long selectionRange;
    public final TextRange composition;

    public TextValue(TextHolder text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        // Both selection fields take the same long, so they are always equal and must be changed
        // together.
        this.selectionRange = selection;
        this.composition = composition;
    }
}
