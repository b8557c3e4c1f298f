/*
 * Only get is required, so any holder with a readable current value can serve.
 */
package unnamed;

/**
 * An animation's value as its per-frame block reads it (Animatable is one).
 */
public interface Progress {
    Object get();
}
