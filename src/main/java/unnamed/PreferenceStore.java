/*
 * Wraps one private preferences file. Reading matches the stored string against the enum's
 * constant names. Writing goes through an editor that the caller creates and commits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored unit and language settings. A setting is kept under its key as the chosen constant's
 * name; removing the key brings back the default.
 */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("unit_settings", Context.MODE_PRIVATE);
    }

    /** The unit system stored under the key, or null when none is stored or the name is unknown. */
    public final MeasurementSystem stateOf(String key) {
        String name = this.prefs.getString(key, null);
        if (name == null) {
            return null;
        }
        // Matching by hand instead of calling valueOf turns an unknown or renamed name into null
        // rather than an exception.
        for (MeasurementSystem system : MeasurementSystem.values()) {
            if (system.name().equals(name)) {
                return system;
            }
        }
        return null;
    }

    /** Stores the value under the key, or removes the key for null. */
    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        // Removing the key means a later stateOf finds nothing and returns null.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }
}
