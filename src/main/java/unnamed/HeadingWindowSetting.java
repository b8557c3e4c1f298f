/*
 * Setter for one integer setting, chosen by kind: 0 is the heading window in seconds, 1 the
 * averaging target in seconds, and any other the maximum averaging accuracy in meters. Each call
 * clamps the value, saves it under the setting's key and copies the stored value back into the
 * IntState.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class HeadingWindowSetting implements Transform {
    public final int kind;
    public final SettingsStore preferences;
    public final IntState state;

    public HeadingWindowSetting(SettingsStore settingSet, IntState intState, int i) {
        this.kind = i;
        this.preferences = settingSet;
        this.state = intState;
    }

    @Override
    public final Object transform(Object obj) {
        SettingsStore settingSet = preferences;
        IntState intState = state;
        Unit unit = Unit.INSTANCE;
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = settingSet.settings;
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // For example, 25 is saved as 20 and 1 as 2.
                edit.putInt("heading_window_seconds", Ranges.clamp(intValue, 2, 20));
                edit.apply();
                // apply() saves to disk in the background but updates the in-memory values at
                // once, so this read already returns the clamped value.
                intState.setValue(settingSet.settings.getInt("heading_window_seconds", 5));
                return unit;
            case 1:
                SharedPreferences sharedPreferences2 = settingSet.settings;
                sharedPreferences2.getClass();
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                // The other ranges are 10..900 seconds here and 2..50 meters below.
                edit2.putInt("averaging_target_seconds", Ranges.clamp(intValue, 10, 900));
                edit2.apply();
                intState.setValue(settingSet.settings.getInt("averaging_target_seconds", 30));
                return unit;
            default:
                SharedPreferences sharedPreferences3 = settingSet.settings;
                sharedPreferences3.getClass();
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                edit3.putInt("averaging_max_accuracy_meters", Ranges.clamp(intValue, 2, 50));
                edit3.apply();
                intState.setValue(settingSet.settings.getInt("averaging_max_accuracy_meters", 20));
                return unit;
        }
    }
}
