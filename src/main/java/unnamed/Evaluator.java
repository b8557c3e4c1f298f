/*
 * A single method: given a scope and a value, apply returns the form that the scope stores.
 */
package unnamed;

/**
 * A saver as a remembered saveable value (RememberedSaveable, StateTask 4) and the descriptors' evaluate
 * (PropertyDescriptors) call it: apply gives the form of value that the scope can save.
 */
public interface Evaluator {
    Object apply(Context3 scope, Object value);
}
