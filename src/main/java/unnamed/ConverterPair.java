/*
 * Holds the two directions of a conversion as final fields; callers use forward when storing and
 * backward when reading.
 */
package unnamed;

/**
 * A conversion both ways: forward from a value to what is stored, backward again.
 */
public final class ConverterPair {
    public final Transform forward;
    public final Transform backward;

    public ConverterPair(Transform forward, Transform backward) {
        this.forward = forward;
        this.backward = backward;
    }
}
