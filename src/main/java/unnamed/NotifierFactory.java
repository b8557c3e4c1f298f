/*
 * A plain holder of one SharedPreferences reference, set once in the constructor and exposed as a
 * final public field.
 */
package unnamed;

import android.content.SharedPreferences;

/** What makes the reach notifications: the settings their distance is read from. */
public final class NotifierFactory {
    public final SharedPreferences prefs;

    public NotifierFactory(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
