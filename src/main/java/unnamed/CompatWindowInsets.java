package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as the compat classes read them: the platform insets behind an implementation for
 * the platform level (InsetsImpl and the classes that extend it).
 */
public final class CompatWindowInsets {
    public final InsetsImpl impl;

    /** Insets with nothing behind them, which a builder starts from. */
    public CompatWindowInsets() {
        this.impl = new InsetsImpl(this, null);
    }

    public CompatWindowInsets(WindowInsets insets) {
        this.impl = android.os.Build.VERSION.SDK_INT >= 30 ? new WindowInsetsApi30Compat(this, insets) : new DisplayCutoutWindowInsets(this, insets);
    }

    /**
     * The compat form of platform insets; with a view, the insets of its root view are taken in
     * too.
     */
    public static CompatWindowInsets fromPlatform(WindowInsets insets, View view) {
        CompatWindowInsets compat = new CompatWindowInsets(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.attachToView(view.getRootView());
        }
        return compat;
    }
}
