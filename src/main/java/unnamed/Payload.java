package unnamed;

/** A value handed to a callback that only marks that something happened (FieldAccessor 23 ignores it). */
public interface Payload {
}
