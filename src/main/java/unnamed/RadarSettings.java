/*
 * Opens the app-private "settings" preferences once, at construction, and keeps the handle in
 * prefs for later reads and writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The radar's size setting in the app's settings file "settings": the scale of the radar disc
 * (radar_size_scale, 0.7 to 1.4 of its normal size), as SwitchInvoker's default setter writes it.
 */
public final class RadarSettings {
    public final SharedPreferences prefs;

    public RadarSettings(Context context) {
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
