package unnamed;

/** Constants of the text field's edit commands. */
public final class TextConstants {
    /** The flags an edit command starts from: none set. */
    public static final int DEFAULT_FLAGS = 0;

    private TextConstants() {
    }
}
