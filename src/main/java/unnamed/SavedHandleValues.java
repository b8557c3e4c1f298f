/*
 * Keeps the three maps in insertion order. putValue is the one path that keeps a key's plain value
 * and its mirroring state in step.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values of a saved state handle (ProviderEntry): the plain values by key (entries), the
 * states that mirror some of them (stateHolders) and the providers that give others when the
 * handle is saved (savers). provider saves them all into one Bundle (BundleSaver kind 2).
 */
public final class SavedHandleValues {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap stateHolders = new LinkedHashMap();
    public final LinkedHashMap savers = new LinkedHashMap();
    /**
     * This field is declared after the three maps, so they already exist when this object is
     * handed to the BundleSaver; entries is still empty at that point.
     */
    public final StateSaver provider = new BundleSaver(2, this);

    /** Starts from the values restored for the handle. */
    public SavedHandleValues(Map restored) {
        // The restored entries are copied, so later changes to restored do not reach entries.
        this.entries.putAll(restored);
    }

    /** Keeps value under key, and in the state that mirrors key if there is one. */
    public final void putValue(Object value, String key) {
        this.entries.put(key, value);
        ValueState state = (ValueState) this.stateHolders.get(key);
        if (state != null) {
            state.setValue(value);
        }
    }
}
