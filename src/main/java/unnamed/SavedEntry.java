package unnamed;

/**
 * A registry of saveable values as a holder of saved state asks it: whether a value can be saved.
 */
public interface SavedEntry extends Context3 {
    boolean contains(Object value);
}
