/*
 * Reads the current window metrics from the platform WindowManager and wraps their bounds and
 * density in the app's WindowMetrics.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** The window metrics of SDK 34 on: the window manager's current metrics, their bounds and density. */
public final class LargeScreenBounds implements ViewportBounds {
    /**
     * The class has no state, so one shared instance serves every caller.
     */
    public static final LargeScreenBounds large = new LargeScreenBounds();

    private LargeScreenBounds() {
    }

    @Override
    public ViewportMetrics computeViewport(Context context, DensityProvider density) {
        // WindowMetrics.getDensity exists only from API 34, which is why this bounds source is
        // kept apart from the others.
        android.view.WindowMetrics metrics = context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
        return new WindowMetrics(metrics.getBounds(), metrics.getDensity());
    }
}
