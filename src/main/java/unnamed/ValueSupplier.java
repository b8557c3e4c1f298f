/*
 * A single callback that produces a Measurement on demand through measure.
 */
package unnamed;

public interface ValueSupplier {
    Measurement measure();
}
