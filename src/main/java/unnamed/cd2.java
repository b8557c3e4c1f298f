/*
 * A single-method interface; its result is the saved form of value.
 */
package unnamed;

/**
 * A Saver (PropertyDescriptor) under the compiled runtime's name: f saves a value in a scope, as
 * the saver's save does.
 */
public interface cd2 {
    Object f(zb2 scope, Object value);
}
