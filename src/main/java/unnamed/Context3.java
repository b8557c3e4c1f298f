package unnamed;

/**
 * The scope a Saver's save is handed (Kind 24, PropertyDescriptors.evaluate): the registry of
 * saveable values (SavedEntry) that asks whether a value can be saved.
 */
public interface Context3 {
}
