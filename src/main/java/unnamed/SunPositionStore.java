/*
 * Restores the sun-following theme's last place from the settings into its shared state when that
 * state starts empty.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The place the sun-following theme reckons sunrise and sunset for: the last fix's position, kept
 * in a state (the theme's ThemeState.location) and in the settings, so that after a restart the
 * theme follows the sun at once instead of waiting for the first fix. FlowEmitter (tag 3) moves it
 * as fixes come.
 */
public final class SunPositionStore {
    public final PreferenceStore settings;
    public final MutableState<GeoPoint> current;

    public SunPositionStore(PreferenceStore settings, MutableState<GeoPoint> current) {
        this.settings = settings;
        this.current = current;
        SharedPreferences prefs = settings.prefs;
        // Both keys must exist, so the 0 defaults of getFloat are never used, and a place already
        // in the state is never overwritten by the stored one.
        if (current.getValue() == null && prefs.contains("sun_latitude") && prefs.contains("sun_longitude")) {
            current.setValue(new GeoPoint(prefs.getFloat("sun_latitude", 0.0f), prefs.getFloat("sun_longitude", 0.0f)));
        }
    }
}
