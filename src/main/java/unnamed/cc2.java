/*
 * A single-method interface; implementations decide which values count as saveable.
 */
package unnamed;

/**
 * A registry of saveable values under the compiled runtime's name: d asks whether a value can be
 * saved (SavedEntry.contains), as a list saver checks each item it saves.
 */
public interface cc2 {
    boolean d(Object value);
}
