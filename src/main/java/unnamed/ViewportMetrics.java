/*
 * Subclasses supply bounds as an android.graphics.Rect.
 */
package unnamed;

import android.graphics.Rect;

/** A window's metrics as the window size readers take them: its bounds (WindowMetrics is one). */
public abstract class ViewportMetrics {
    public abstract Rect bounds();
}
