/*
 * produce is called anew each time, so a caller gets the current value rather than one captured
 * earlier.
 */
package unnamed;

/**
 * Gives a value each time it is asked (ValueSource.ZoomScale: the scale of a zoom or drag).
 */
public interface ValueProducer {
    Object produce();
}
