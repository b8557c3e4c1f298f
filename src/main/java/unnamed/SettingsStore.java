/*
 * Opens the app's private shared-preferences file named settings once and exposes it under two
 * field names, so readers of either name share one instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The route settings in the app's settings file "settings": the radius within which a marker of
 * the route counts as reached (marker_reached_meters), and the one the history uses
 * (history_marker_reached_meters), 15 m until set; the recording tuning (HeadingWindowSetting)
 * reads and writes the same file as settings.
 */
public final class SettingsStore {
    public final SharedPreferences preferences;
    public final SharedPreferences settings;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Both fields hold the same object, so a write through one is visible through the other.
        this.settings = this.preferences;
    }
}
