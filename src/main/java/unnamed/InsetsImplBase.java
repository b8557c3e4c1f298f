/*
 * Passes the host and the platform insets up unchanged, so every read behaves exactly as it does
 * in InsetsImpl.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Window insets over the platform's WindowInsets (InsetsImpl) at the level the display cutout
 * support (DisplayCutoutWindowInsets) builds on.
 */
public class InsetsImplBase extends InsetsImpl {
    public InsetsImplBase(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }
}
