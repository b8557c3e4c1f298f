/*
 * Opens the app-private SharedPreferences file location_permission from a context, which must be
 * non-null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class LocationPermissionStore {
    public final SharedPreferences prefs;

    public LocationPermissionStore(Context context) {
        context.getClass();
        this.prefs = context.getSharedPreferences("location_permission", 0);
    }
}
