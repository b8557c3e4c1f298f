/*
 * Adds a copy helper to TextValue and nothing else.
 */
package unnamed;

/**
 * A text field's value as its undo history keeps it (CoroutineStep 23): a TextValue.
 */
public final class TextState extends TextValue {
    public TextState(TextHolder text, long selection, TextRange composition) {
        super(text, selection, composition);
    }

    /**
     * The value with another text and selection; with bit 4 of mask the composing region is the
     * value's own, else there is none.
     */
    public static TextState copyOf(TextValue value, TextHolder text, long selection, int mask) {
        // Example: mask 4 keeps value's composing region alongside the new text and selection;
        // mask 0 drops it. The selection is always the one passed in.
        return new TextState(text, selection, (mask & 4) != 0 ? value.composition : null);
    }
}
