/*
 * Saves and restores one GNSS correction in a private SharedPreferences file. Each double is
 * stored as its raw long bits and read back with longBitsToDouble, an exact round trip.
 * saveCorrection(null) wipes the file. loadCorrection then returns null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The GNSS correction the user last set, kept in its own preferences file so that a restarted
 * service applies it again before the first fix. Coordinates are stored as the bits of their
 * doubles, so nothing is lost to float rounding.
 */
public final class CorrectionPreferences {
    /**
     * Holds the five correction keys and nothing else.
     */
    public final SharedPreferences prefs;

    public CorrectionPreferences(Context context) {
        this.prefs = context.getSharedPreferences("gnss_correction", Context.MODE_PRIVATE);
    }

    /** The stored correction, or null when none is set. */
    public final PersistedOffset loadCorrection() {
        SharedPreferences prefs = this.prefs;
        // Only offset_latitude decides presence. Any other key that is missing reads as 0 bits,
        // that is 0.0, or a time of 0.
        if (!prefs.contains("offset_latitude")) {
            return null;
        }
        GeoPoint origin = new GeoPoint(
                Double.longBitsToDouble(prefs.getLong("origin_latitude", 0L)),
                Double.longBitsToDouble(prefs.getLong("origin_longitude", 0L)));
        return new PersistedOffset(
                Double.longBitsToDouble(prefs.getLong("offset_latitude", 0L)),
                Double.longBitsToDouble(prefs.getLong("offset_longitude", 0L)),
                prefs.getLong("set_at_millis", 0L),
                origin);
    }

    /** Stores the correction; null clears it. */
    public final void saveCorrection(PersistedOffset offset) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (offset == null) {
            // Clearing the whole file is enough, since it holds only these keys.
            editor.clear();
        } else {
            // Field x is stored as latitude and y as longitude, the same pairing loadCorrection
            // uses.
            editor.putLong("offset_latitude", Double.doubleToRawLongBits(offset.x));
            editor.putLong("offset_longitude", Double.doubleToRawLongBits(offset.y));
            editor.putLong("set_at_millis", offset.startedAt);
            editor.putLong("origin_latitude", Double.doubleToRawLongBits(offset.origin.latitude));
            editor.putLong("origin_longitude", Double.doubleToRawLongBits(offset.origin.longitude));
        }
        // apply updates the in-memory values at once and writes to disk later, so a load right
        // after sees the change.
        editor.apply();
    }
}
