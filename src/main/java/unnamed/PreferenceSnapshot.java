package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

/**
 * The stored preferences as they stood when taken, by name in name order (the settings' extras
 * list them while expanded).
 */
public final class PreferenceSnapshot {
    public final TreeMap values;

    public PreferenceSnapshot(Map values) {
        this.values = new TreeMap(values);
    }

    public static PreferenceSnapshot of(SharedPreferences preferences) {
        return new PreferenceSnapshot(preferences.getAll());
    }
}
