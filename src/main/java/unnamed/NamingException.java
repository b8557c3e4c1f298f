/*
 * An IllegalArgumentException that carries only its message, so a naming error can be caught apart
 * from other argument errors.
 */
package unnamed;

/**
 * A JSON format error in the names of a descriptor's elements (kotlinx's JsonException): one name
 * given to two elements.
 */
public final class NamingException extends IllegalArgumentException {
    public NamingException(String message) {
        super(message);
    }
}
