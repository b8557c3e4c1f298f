/*
 * A singleton metrics source: each call reads the window manager's current bounds and asks the
 * provider for the density, caching nothing.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** The window metrics of SDK 30 to 33: the window manager's current bounds, the density from the provider. */
public final class ScreenBoundsProvider implements ViewportBounds {
    public static final ScreenBoundsProvider medium = new ScreenBoundsProvider();

    private ScreenBoundsProvider() {
    }

    @Override
    public ViewportMetrics computeViewport(Context context, DensityProvider density) {
        // getCurrentWindowMetrics exists only from API 30, so devices below that need another
        // provider.
        return new WindowMetrics(context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds(), density.getDensity(context));
    }
}
