/*
 * Builds the saved form of a SavedValueStore by merging each registry's current values into the
 * store's own values map, then returns that map.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The save half of a Saver, of the kind given. Kind 29, a saveable state holder's
 * (SavedValueStore.STATE_SAVER): what every key's registry holds now goes into the holder's saved
 * states (a key whose registry holds nothing is dropped), and the saved states are what is kept;
 * none when there are none.
 */
public final class SaveAction implements Function2 {
    public final int kind;

    public SaveAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.kind) {
            // This is the switch's only branch, so every kind runs it.
            default: {
                SavedValueStore store = (SavedValueStore) value;
                // states is the store's own map and is changed in place; keys in it that have no
                // registry are left as they were.
                Map states = store.values;
                for (Map.Entry entry : store.registry.entrySet()) {
                    Map saved = ((ListStore) entry.getValue()).asMap();
                    if (saved.isEmpty()) {
                        states.remove(entry.getKey());
                    } else {
                        states.put(entry.getKey(), saved);
                    }
                }
                // Example: if values holds A and A's registry is empty, A is removed, nothing is
                // left, and null is returned.
                return states.isEmpty() ? null : states;
            }
        }
    }
}
