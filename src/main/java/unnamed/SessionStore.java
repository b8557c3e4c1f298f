/*
 * Wraps the SharedPreferences opened on FILE. Callers read and edit through prefs, and
 * SessionSupport.syncSession clears the file whole.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Where the staking session (the walked route's stake rule and position) is kept between starts:
 * its preferences (SessionSyncJob reads "session_id", "method" and the rule's values from them).
 */
public final class SessionStore {
    /** The preferences file the staking session is kept in. */
    public static final String FILE = "stake_session";

    public final SharedPreferences prefs;

    public SessionStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
