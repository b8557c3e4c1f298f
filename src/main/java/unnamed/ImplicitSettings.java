/*
 * Reads app flags from the private preferences file implicit_settings, which the constructor opens
 * once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in their own SharedPreferences file.
 */
public final class ImplicitSettings {
    public final SharedPreferences prefs;

    public ImplicitSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("implicit_settings", Context.MODE_PRIVATE);
        this.prefs = prefs;
    }

    public final boolean hideContourMarkers() {
        // Returns true when the key was never written, so markers start hidden.
        return prefs.getBoolean("hide_contour_markers", true);
    }
}
