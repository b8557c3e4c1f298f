/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only value, so callers can
 * test for it by identity.
 */
package unnamed;

/**
 * The shared file could not be opened or failed while it was read.
 */
public final class TextUnreadable implements TextReadResult {
    public static final TextUnreadable INSTANCE = new TextUnreadable();

    private TextUnreadable() {
    }

    @Override
    public String toString() {
        return "TextUnreadable";
    }
}
