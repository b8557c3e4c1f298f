package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotificationPermissionStore {
    public final SharedPreferences prefs;

    public NotificationPermissionStore(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app reads the file.
        this.prefs = context.getSharedPreferences("notification_permission", 0);
    }

    public final void setDeclined(boolean declined) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("was_declined", declined);
        // apply writes asynchronously, so a crash right after this call can lose the value.
        editor.apply();
    }

    /** A grant (the user allowed notifications) takes back a decline stored before; a refusal stores one. */
    public final void setGranted(boolean granted) {
        setDeclined(!granted);
    }
}
