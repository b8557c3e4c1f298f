/*
 * Wraps a platform DisplayCutout in an immutable field, storing whatever the constructor is given,
 * null included.
 */
package unnamed;

import android.view.DisplayCutout;

/**
 * The display cutout that window insets report, over the platform's cutout.
 */
public final class CutoutCompat {
    public final DisplayCutout cutout;

    public CutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
