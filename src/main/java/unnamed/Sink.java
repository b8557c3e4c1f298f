/*
 * A receiver for semantics properties, taking one key and value pair per dispatch call.
 */
package unnamed;

/**
 * Takes semantics properties by key (SemanticsReceiver), as a text field's handles report where
 * they stand.
 */
public interface Sink {
    void dispatch(Object key, Object value);
}
