/*
 * A single-method callback that receives each carried value as an untyped Object.
 */
package unnamed;

/**
 * Takes the values that a change event carries.
 */
public interface ValueSink {
    void accept(Object value);
}
