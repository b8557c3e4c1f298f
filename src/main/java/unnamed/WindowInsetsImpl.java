/*
 * Hands the host wrapper and the platform WindowInsets to DisplayCutoutWindowInsets and keeps the
 * same insets object in the final field platformInsets, so subclasses and callers can read it
 * directly.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Window insets with display cutout support (DisplayCutoutWindowInsets) as the later levels
 * (WindowInsetsHolder, WindowInsetsApi30Compat) build on them: they read the platform's insets as
 * platformInsets.
 */
public class WindowInsetsImpl extends DisplayCutoutWindowInsets {
    public final WindowInsets platformInsets;

    public WindowInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
        this.platformInsets = insets;
    }
}
