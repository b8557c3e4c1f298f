/*
 * Stores an integer radius in meters in shared preferences and mirrors the stored value into an
 * int state. Kind 0 writes the marker_reached_meters key, and any other kind writes
 * history_marker_reached_meters. The state is then set by reading the key back, with 15 as the
 * default.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class MarkerRadiusSetter implements Transform {
    public final int kind;
    public final SettingsStore settings;
    public final IntStateHolder state;

    public MarkerRadiusSetter(SettingsStore settings, IntStateHolder state, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public Object transform(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        IntStateHolder state = this.state;
        SettingsStore settings = this.settings;
        // The argument must be an Integer; anything else throws ClassCastException.
        int meters = (Integer) value;
        // The stored radius is clamped to 5..100 and read back into the state.
        switch (kind) {
            case 0: {
                SharedPreferences preferences = settings.preferences;
                preferences.getClass();
                SharedPreferences.Editor editor = preferences.edit();
                // e.g. 3 is stored as 5, 250 as 100, and 40 as 40.
                editor.putInt("marker_reached_meters", MathUtils.clamp(meters, 5, 100));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the getInt on the next line already sees the clamped value.
                editor.apply();
                // The default of 15 is used only if the key is absent.
                state.setIntValue(settings.preferences.getInt("marker_reached_meters", 15));
                return unit;
            }
            default: {
                SharedPreferences preferences = settings.preferences;
                preferences.getClass();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("history_marker_reached_meters", MathUtils.clamp(meters, 5, 100));
                editor.apply();
                state.setIntValue(settings.preferences.getInt("history_marker_reached_meters", 15));
                return unit;
            }
        }
    }
}
