/*
 * A stateless singleton result; the private constructor allows no other instance, so callers can
 * compare against INSTANCE by identity.
 */
package unnamed;

/**
 * The shared file is larger than the 8 MiB that is read as text.
 */
public final class TextTooLarge implements TextReadResult {
    public static final TextTooLarge INSTANCE = new TextTooLarge();

    private TextTooLarge() {
    }

    @Override
    public String toString() {
        return "TextTooLarge";
    }
}
