/*
 * Declares contains and routes d to it, so an implementer only writes contains.
 */
package unnamed;

/**
 * A registry of saveable values as a holder of saved state asks it: whether a value can be saved.
 */
public interface SavedEntry extends Context3, cc2 {
    boolean contains(Object value);

    /** contains under the compiled runtime's name (cc2). */
    @Override
    default boolean d(Object value) {
        return contains(value);
    }
}
