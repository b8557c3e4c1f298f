/*
 * An immutable pair of text and severity, one of the EditorStatus kinds a StatusHolder can hold.
 */
package unnamed;

/**
 * A message the recording session posts for the user, with how serious it is.
 */
public final class StatusMessage implements EditorStatus {
    public final String text;
    public final Severity level;

    public StatusMessage(String text, Severity level) {
        this.text = text;
        this.level = level;
    }
}
