/*
 * A generic read-only view: getValue returns T, and the interface declares no setter.
 */
package unnamed;

/**
 * The value an animation gives, read as it moves; the name animation callers give a state they
 * only read. Every runtime state is one (AnimationStateHolder extends it).
 */
public interface AnimatedValue<T> {
    T getValue();
}
