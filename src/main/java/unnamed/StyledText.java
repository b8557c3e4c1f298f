/*
 * Holds an editor value's characters as one final string field.
 */
package unnamed;

/**
 * The text of an editor value (EditorValue): its characters as a string.
 */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
