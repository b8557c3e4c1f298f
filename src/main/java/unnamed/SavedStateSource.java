/*
 * Adds keyed lookup and provider registration on top of ListStore and SavedEntry, and gives no
 * default bodies of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A registry of saveable values (ListStore): the value restored for a key is given once (get), a
 * provider registered under a key gives the value to save (registerProvider), and contains
 * (SavedEntry) tells whether a value can be saved at all.
 */
public interface SavedStateSource extends ListStore, SavedEntry {
    Object get(String key);

    ProviderHandle registerProvider(String key, Function0 provider);
}
