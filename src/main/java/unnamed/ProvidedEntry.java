package unnamed;

/**
 * A composition local paired with a value (ProvidedValue), as the saveable state holder
 * (SavedValueStore) types what it provides.
 */
public interface ProvidedEntry {
}
