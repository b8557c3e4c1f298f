/*
 * Only passes its message up; as an IllegalArgumentException it needs no throws clause where it is
 * thrown.
 */
package unnamed;

/**
 * A value the history export cannot encode, such as a delta that overflows a long. It is
 * unchecked: the export fails as a whole rather than writing a broken file.
 */
public final class EncodingException extends IllegalArgumentException {
    public EncodingException(String message) {
        super(message);
    }
}
