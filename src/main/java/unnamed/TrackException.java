/*
 * IllegalArgumentException subtype that carries only a message.
 */
package unnamed;

public final class TrackException extends IllegalArgumentException {
    public TrackException(String str) {
        super(str);
    }
}
