/*
 * Gives the settings code one handle on the shared "settings" preferences file; the object holds
 * no values itself, only the SharedPreferences it opened.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The recording settings in the app's settings file "settings", as SwitchInvoker's setters write
 * them: the least distance between recorded points (min_distance_meters), whether a session
 * shorter than the least length is discarded (discard_short_sessions) and that length
 * (min_session_distance_meters). The location service reads them from the same file when a
 * session ends.
 */
public class SessionRepository {
    public final SharedPreferences prefs;

    public SessionRepository(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's own user id.
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
