/*
 * Gives the insets code one type across platform levels: impl holds the level-specific reader, and
 * both static methods only hand their argument on, to CompatWindowInsets and to androidx's Insets
 * conversion.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;

/**
 * A window's insets as the program's insets code reads them, over what its platform level reports
 * (impl). CompatWindowInsets makes them.
 */
public abstract class InsetsCompat {
    public InsetsSide impl;

    /** The insets of the platform's WindowInsets, attached to view when one is given. */
    public static InsetsCompat toInsetsCompat(WindowInsets insets, View view) {
        return CompatWindowInsets.fromPlatform(insets, view);
    }

    /** The platform's Insets as the insets code keeps them. */
    public static Insets fromPlatform(android.graphics.Insets insets) {
        return Insets.toCompatInsets(insets);
    }
}
