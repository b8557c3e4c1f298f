/*
 * Declares the single read operation that the state types here share.
 */
package unnamed;

/**
 * A value that can be read; the name some screens give a state they only read. Every runtime state
 * is one (AnimationStateHolder extends it).
 */
public interface ReadableState<T> {
    T getValue();
}
