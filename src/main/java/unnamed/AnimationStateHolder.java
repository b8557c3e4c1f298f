/*
 * Joins the readable-state, animated-value and nv2 views into one interface, whose getValue
 * returns the value held.
 */
package unnamed;

/**
 * A value holder whose reads inside a composition or an observed block are recorded, so that a
 * change of the value can redo what read it.
 */
public interface AnimationStateHolder<T> extends ReadableState<T>, AnimatedValue<T>, nv2 {
    T getValue();
}
