/*
 * Forwards a text and its level to Logger.log unchanged. The class holds no state and cannot be
 * instantiated.
 */
package unnamed;

/**
 * The message centre (Logger) under the name the shared file's router uses.
 */
public final class Messages {
    private Messages() {
    }

    /** Shows the text in the message centre at the level given. */
    public static void show(String text, Severity level) {
        Logger.log(text, level);
    }
}
