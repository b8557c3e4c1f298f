/*
 * Holds constants for edit commands and text layout: empty starting flags, and Integer.MAX_VALUE
 * as the line limit of a text with none.
 */
package unnamed;

/** Constants of the text field's edit commands and layout. */
public final class TextConstants {
    /** The flags an edit command starts from: none set. */
    public static final int DEFAULT_FLAGS = 0;

    /** The line limit of a text that has none (a field that grows with its text). */
    public static final int MAX_LINES = Integer.MAX_VALUE;

    private TextConstants() {
    }
}
