package unnamed;

/**
 * A text field's value as its edits report it (ToggleStateHandler 0): the text, which the field
 * hands on as a string when it changed.
 */
public final class EditorValue {
    public final StyledText styledText;

    public EditorValue(StyledText styledText) {
        this.styledText = styledText;
    }
}
