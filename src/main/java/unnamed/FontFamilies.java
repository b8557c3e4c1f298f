/*
 * A holder of one shared typeface constant, taken straight from the platform's monospace typeface.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Font families the texts name: monospace, where columns of characters must line up (the NMEA log).
 */
public final class FontFamilies {
    public static final Typeface monospace = Typeface.MONOSPACE;

    private FontFamilies() {
    }
}
