/*
 * Static helpers. writePoint only fills the editor, so nothing is stored until the caller applies
 * it.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A point kept in preferences as three keys: whether it is there, and its latitude and longitude as
 * a double's raw bits (exact, unlike a float).
 */
public final class Prefs {
    private Prefs() {
    }

    /** The point under the keys, or null when the present key is not set. */
    public static GeoPoint readPoint(SharedPreferences prefs, String presentKey, String latitudeKey, String longitudeKey) {
        if (!prefs.getBoolean(presentKey, false)) {
            return null;
        }
        // The 0L defaults are never reached for a point written by writePoint, since that method
        // sets the present flag together with both coordinates.
        return new GeoPoint(Double.longBitsToDouble(prefs.getLong(latitudeKey, 0L)), Double.longBitsToDouble(prefs.getLong(longitudeKey, 0L)));
    }

    /** Puts the point under the keys, or marks it absent for null. */
    public static void writePoint(SharedPreferences.Editor editor, String presentKey, String latitudeKey, String longitudeKey, GeoPoint point) {
        // A null point leaves the old coordinates in place; the false flag alone makes readPoint
        // return null.
        editor.putBoolean(presentKey, point != null);
        if (point != null) {
            editor.putLong(latitudeKey, Double.doubleToRawLongBits(point.latitude));
            editor.putLong(longitudeKey, Double.doubleToRawLongBits(point.longitude));
        }
    }
}
