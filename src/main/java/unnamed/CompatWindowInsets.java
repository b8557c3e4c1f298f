/*
 * Picks one insets implementation per API level when built and keeps it in impl. fromPlatform
 * builds it and attaches it to the view's root when that view is in a window.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets over the platform's WindowInsets, read the way its API level allows: from API 30 on
 * by type (WindowInsetsApi30Compat), at 29 and 28 with the display cutout (WindowInsetsHolder,
 * DisplayCutoutWindowInsets), below through the system window getters (InsetsImplBase). Without
 * platform insets there are none.
 */
public class CompatWindowInsets extends WindowInsetsWrapper {
    public CompatWindowInsets(WindowInsets insets) {
        // Only one branch runs. API 29 and 28 get separate holders even though both read the
        // display cutout.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsApi30Compat(this, insets);
        } else if (Build.VERSION.SDK_INT == 29) {
            this.impl = new WindowInsetsHolder(this, insets);
        } else if (Build.VERSION.SDK_INT == 28) {
            this.impl = new DisplayCutoutWindowInsets(this, insets);
        } else {
            this.impl = new InsetsImplBase(this, insets);
        }
    }

    /** The insets of the platform's WindowInsets, attached to view (its root's insets) when given. */
    public static CompatWindowInsets fromPlatform(WindowInsets insets, View view) {
        CompatWindowInsets compat = new CompatWindowInsets(insets);
        // Nothing is attached for a null view or a view not yet in a window, and the insets are
        // then returned unattached.
        if (view != null && view.isAttachedToWindow()) {
            // Insets are attached to the root view, not to the view passed in.
            compat.impl.attachToView(view.getRootView());
        }
        return compat;
    }
}
