package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file "settings", as the settings screen writes it: the heading and marker
 * switches (prefer_displacement_course, average_before_marker_form). The location service's
 * heading tracker reads the same file.
 */
public final class ServiceCallbacks {
    public final SharedPreferences prefs;

    public ServiceCallbacks(Context context) {
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
