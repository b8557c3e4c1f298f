/*
 * Answers window-insets queries through the platform's type-based WindowInsets methods. Each query
 * converts the compat type mask with WindowInsetsTypes.toPlatformType, asks the stored
 * platformInsets, and converts any returned Insets back with InsetsCompat.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class WindowInsetsApi30Compat extends WindowInsetsHolder {
    /**
     * Wraps the platform's WindowInsets.CONSUMED with no view attached.
     */
    public static final CompatWindowInsets CONSUMED_INSETS = CompatWindowInsets.fromPlatform(WindowInsets.CONSUMED, null);

    public WindowInsetsApi30Compat(CompatWindowInsets insetsState, WindowInsets windowInsets) {
        super(insetsState, windowInsets);
    }

    @Override
    public Insets getInsets(int i) {
        return InsetsCompat.fromPlatform(this.platformInsets.getInsets(WindowInsetsTypes.toPlatformType(i)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int i) {
        return InsetsCompat.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(WindowInsetsTypes.toPlatformType(i));
    }

    @Override
    public void attachToView(View view) {
    }
}
