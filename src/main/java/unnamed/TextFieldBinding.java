/*
 * Groups what a field's set-selection action needs. selectionManager and state hold the very same
 * TextFieldSelection, so a caller can reach it under either name. value, offsetMapping and enabled
 * are fixed when the binding is built.
 */
package unnamed;

/**
 * What a text field's set-selection action works with (ComposeBlockLambda 2, the field's
 * semantics): the field's selection, which shows or hides the handles and the toolbar and takes
 * the new value (state), the value the field shows, where the field's offsets lie in the text it
 * shows (offsetMapping) and whether the field takes input.
 */
public final class TextFieldBinding {
    public final TextFieldSelection selectionManager;
    public final TextFieldSelection state;
    public final FieldValue value;
    public final OffsetMapping offsetMapping;
    public final boolean enabled;

    public TextFieldBinding(TextFieldSelection selection, FieldValue value, OffsetMapping offsetMapping, boolean enabled) {
        this.selectionManager = selection;
        this.state = selection;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
    }
}
